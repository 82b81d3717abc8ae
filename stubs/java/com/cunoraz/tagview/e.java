// Stand-in for the TagView library's Tag under its obfuscated name (com.cunoraz.tagview, not served): the
// text a tag shows.
package com.cunoraz.tagview;

public class e {
    public String text;

    public e(String text) {
        this.text = text;
    }
}
