package com.melritix.trip.my.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Base64;

import com.melritix.trip.CtTripApplication;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.io.ByteArrayOutputStream;

/**
 * Uploads the user's new avatar (cmd uploadPicture, the PNG as Base64 in imageBody). The handler
 * gets UPLOAD_OK, or UPLOAD_FAILED with the note to show in obj.
 */
public final class AvatarUploadHelper {
    public static final int UPLOAD_FAILED = 0;
    public static final int UPLOAD_OK = 1;

    private final Handler handler;

    public AvatarUploadHelper(Handler handler) {
        this.handler = handler;
    }

    public void uploadAvatar(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        String imageBody = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        CttripNetExcutor.executor(CtTripApplication.getAppContext(), "uploadPicture", new AvatarUploadListener(handler, imageBody));
    }
}
