// Stand-in for the Sophix hot-fix SDK's NativePatch (hot-fix SDK, not served): there is no native patch library, so
// nothing is cleared.
package com.taobao.sophix.core.dex;

import java.lang.reflect.Constructor;

public class NativePatch {
    public static void clearPreVerified(Constructor constructor) {
    }
}
