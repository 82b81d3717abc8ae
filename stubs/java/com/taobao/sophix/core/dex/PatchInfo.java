// Stand-in for the Sophix hot-fix SDK's dex PatchInfo (hot-fix SDK, not served); only named as a type.
package com.taobao.sophix.core.dex;

public class PatchInfo {
}
