// Stand-in for the TagView library's OnTagClickListener (not served).
package com.cunoraz.tagview;

public interface OnTagClickListener {
    void onTagClick(Tag tag, int position);
}
