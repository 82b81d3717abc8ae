package com.melritix.trip.tk.fragment.redpacket;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.bonusaccount.adapter.AdapterCallback;

public class NoMobileFragment extends TTSFragment {

    static {
        // Runs once at class load and passes these ids to fixHelper.fixfunc.
        fixHelper.fixfunc(new int[]{13445, 13446, 13447});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Required public no-argument constructor, used when the system recreates the fragment.
     */
    public NoMobileFragment() {
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    private Button actionButton;

    private TextView tipText;

    private String mobile;

    /**
     * Stays null until assigned; check it before calling.
     */
    private AdapterCallback callback;
}
