// Stand-in for the TagView library's Tag (com.cunoraz.tagview, not served): the text a tag shows.
package com.cunoraz.tagview;

public class Tag {
    public String text;

    public Tag(String text) {
        this.text = text;
    }
}
