// Stand-in for the Sina Weibo client helper (lib.SinaWeiboClient; share SDK, not served). With no Weibo
// session every post is refused with the SDK's exception, so nothing is shared.
package lib;

import android.app.Activity;

import com.weibo.net.j;
import com.weibo.net.l;

import lib.model.PostResult;

public class SinaWeiboClient {
    private final j weibo;

    public SinaWeiboClient(j weibo, Activity activity) {
        this.weibo = weibo;
    }

    public PostResult uploadWithPic(String text, String picPath, float lat, float lng) throws l {
        throw new l("not signed in to Weibo");
    }

    public PostResult update(String text, float lat, float lng, String source) throws l {
        throw new l("not signed in to Weibo");
    }
}
