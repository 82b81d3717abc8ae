// Stand-in for the TagView library's Tag under its obfuscated name (com.cunoraz.tagview, not served); a type only.
package com.cunoraz.tagview;

public class e {
}
