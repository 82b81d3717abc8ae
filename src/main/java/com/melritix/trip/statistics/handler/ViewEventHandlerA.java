/*
 * Replays a social sign-in result without a view lookup. The page object itself must be a
 * LoginHelper.LoginCallback. The recorded error, or else the recorded user info, is delivered to
 * that callback.
 */
package com.melritix.trip.statistics.handler;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.authlogin.social.LoginHelper;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.GsonUtil;

/**
 * Replays a third-party sign-in: the page gets the recorded outcome.
 */
public final class ViewEventHandlerA extends TrackedViewHandler implements ViewEventHandler {

    static {
        fixHelper.fixfunc(new int[]{13755, 13756});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ViewEventHandlerA(ViewEvent viewEvent) {
        super(viewEvent);
    }

    @Override
    public final void handle(Object dataSource) {
        // Pages that are not login callbacks are ignored.
        if (!(dataSource instanceof LoginHelper.LoginCallback)) {
            return;
        }
        LoginHelper.LoginCallback callback = (LoginHelper.LoginCallback) dataSource;
        // A non-empty recorded error takes precedence. Only when the error is empty or null is the
        // user info JSON parsed into a UserInfo through GsonUtil and passed to onLoginComplete.
        if (!TextUtils.isEmpty(viewEvent.getSnsLoginError())) {
            callback.onLoginError(viewEvent.getSnsLoginError());
        } else {
            callback.onLoginComplete(GsonUtil.fromJsonStringToObejct(viewEvent.getSnsUserInfo(), UserInfo.class));
        }
    }
}
