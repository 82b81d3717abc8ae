// Stand-in for the Sophix hot-fix SDK's PatchWorker (hot-fix SDK, not served); only named as a type by PatchWorker$1..$4.
package com.taobao.sophix.core2;

public class PatchWorker {
}
