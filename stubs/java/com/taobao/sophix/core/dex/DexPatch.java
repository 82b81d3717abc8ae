// Stand-in for the Sophix hot-fix SDK's DexPatch interface (hot-fix SDK, not served).
package com.taobao.sophix.core.dex;

import java.io.File;

public interface DexPatch {
    void applyPatch(File path);

    void install();

    PatchInfo getDexPatch();
}
