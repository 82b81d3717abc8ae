// Stand-in for Universal Image Loader's ImageLoaderConfiguration (and its Builder, e_2.a_2) under the
// obfuscated names; builds UIL's real configuration.
package com.e.a.b;

import android.content.Context;

import com.e.a.b.a.g;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class e_2 {
    final ImageLoaderConfiguration configuration;

    e_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static class a_2 {
        private final ImageLoaderConfiguration.Builder builder;
        /** writeDebugLogs: when set, build() turns UIL's debug logging on. */
        public boolean b;

        public a_2(Context context) {
            builder = new ImageLoaderConfiguration.Builder(context);
        }

        /** denyCacheImageMultipleSizesInMemory */
        public a_2 a() {
            builder.denyCacheImageMultipleSizesInMemory();
            return this;
        }

        /** diskCacheFileNameGenerator */
        public a_2 a(FileNameGenerator generator) {
            builder.diskCacheFileNameGenerator(generator);
            return this;
        }

        /** tasksProcessingOrder */
        public a_2 a(g type) {
            builder.tasksProcessingOrder(type.type);
            return this;
        }

        /** build */
        public e_2 b() {
            if (b) {
                builder.writeDebugLogs();
            }
            return new e_2(builder.build());
        }
    }
}
