/*
 * Supplies the upload parameters, namely the current user id and the Base64 image. It reports the
 * outcome to the handler as UPLOAD_OK, or as UPLOAD_FAILED with a note to show.
 */
package com.melritix.trip.my.utils;

import android.os.Handler;

import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Request listener of AvatarUploadHelper: sends the user id and the image, tells the handler how it
 * ended.
 */
final class AvatarUploadListener extends CttripUIListener<BaseResponseBean> {
    private final Handler handler;
    private final String imageBody;

    AvatarUploadListener(Handler handler, String imageBody) {
        this.handler = handler;
        this.imageBody = imageBody;
    }

    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // The user id is read when the request builds its params, not when the listener is
        // created.
        params.setUserId(UserInfoManger.getUserId());
        params.setImageBody(imageBody);
        return params;
    }

    @Override
    public void onComplete(BaseResponseBean result, NetUtils.NetRequestStatus status) {
        // Success needs both a SUCCESS status and the result "0".
        if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(result.getResult())) {
            handler.obtainMessage(AvatarUploadHelper.UPLOAD_OK).sendToTarget();
        } else {
            // With SUCCESS but another result, the server's note is sent; for any other status,
            // the status note is sent.
            handler.obtainMessage(AvatarUploadHelper.UPLOAD_FAILED,
                    status == NetUtils.NetRequestStatus.SUCCESS ? result.getResultNote() : status.getNote()).sendToTarget();
        }
    }
}
