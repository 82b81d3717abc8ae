// Stand-in for xUtils 3's ImageOptions (not served as a jar): the display options its Builder makes; nothing
// here reads them.
package org.xutils.image;

public class ImageOptions {

    public static class Builder {
        public Builder setSize(int width, int height) {
            return this;
        }

        public Builder setLoadingDrawableId(int id) {
            return this;
        }

        public Builder setFailureDrawableId(int id) {
            return this;
        }

        public Builder setCircular(boolean circular) {
            return this;
        }

        public ImageOptions build() {
            return new ImageOptions();
        }
    }
}
