package com.melritix.trip.home.data;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.HelpBean;
import com.melritix.trip.home.bean.HelpOftenBean;
import com.melritix.trip.utils.JsonParseBaseUtil;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * helpOftenBean and helpBean are public and still null after construction. The constructor does
 * not set them.
 */
public final class HelpDataLoader extends JsonParseBaseUtil {
    private Context context;
    private Handler handler;
    public HelpOftenBean helpOftenBean;
    public HelpBean helpBean;

    static {
        fixHelper.fixfunc(new int[]{23373, 23374});
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    public HelpDataLoader(Context context, Handler handler) {
        // Context and handler are stored as given, with no null check.
        this.context = context;
        this.handler = handler;
    }

    /**
     * The help centre's lists: type is the command (ctwProblemType: the kinds of question,
     * ctwHotProblem: the frequent questions, ctwOftenProblem: the questions of the kind
     * locationType). The handler hears MSG_DONE (kinds, in helpOftenBean), MSG_DONE_SECOND
     * (questions, in helpBean), MSG_FAIL or MSG_NET_ERROR (obj: the note).
     */
    public final void loadHelp(String type, String locationType) {
        CttripNetExcutor.executor(context, type, new HelpDataLoader$1(this, type, locationType));
    }

    /** The handler, for the request's listener. */
    static Handler handlerOf(HelpDataLoader loader) {
        return loader.handler;
    }
}
