/*
 * Lookup table for the switch in ShareUtil$4. It is indexed by a ShareType ordinal and holds 1 for
 * TYPE_SHARE_WX, 2 for TYPE_SHARE_SINA and 0 for every other constant. Each entry is filled in its
 * own try, so a missing constant leaves only that entry at 0.
 */
package com.melritix.trip.events.wxshare.utils;

class ShareUtil$5 {
    static final int[] $SwitchMap$com$tts$trip$events$wxshare$utils$ShareUtil$ShareType = new int[ShareUtil.ShareType.values().length];

    static {
        try {
            $SwitchMap$com$tts$trip$events$wxshare$utils$ShareUtil$ShareType[ShareUtil.ShareType.TYPE_SHARE_WX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tts$trip$events$wxshare$utils$ShareUtil$ShareType[ShareUtil.ShareType.TYPE_SHARE_SINA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
