/*
 * Receives the outcome of a fingerprint authentication for an EntryPayPwdFragment: the constructor
 * keeps the fragment, and the error, success and failure handlers are native methods.
 */
package com.melritix.trip.tk.fragment.orderpay;

import a.does.not.Exists0;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.ali.fixHelper;

final class FingerprintCallback extends FingerprintManager.AuthenticationCallback {

    /**
     * Kept from the constructor for the handlers.
     */
    EntryPayPwdFragment fragment;

    // registers this class's native methods with fixHelper
    static {
        fixHelper.fixfunc(new int[]{13373, 13374, 13375, 13376});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FingerprintCallback(EntryPayPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onAuthenticationError(int code, CharSequence errString);

    @Override
    public final native void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result);

    @Override
    public final native void onAuthenticationFailed();

}
