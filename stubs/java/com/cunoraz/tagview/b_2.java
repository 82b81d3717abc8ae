// Stand-in for the TagView library's OnTagClickListener under its obfuscated name (not served).
package com.cunoraz.tagview;

public interface b_2 {
    void onTagClick(e tag, int position);
}
