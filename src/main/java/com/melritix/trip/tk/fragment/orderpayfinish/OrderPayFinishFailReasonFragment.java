package com.melritix.trip.tk.fragment.orderpayfinish;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;

public class OrderPayFinishFailReasonFragment extends TTSFragment {

    private TextView reasonText;

    private View reasonView;

    static {
        // Runs once at class load, before any instance exists, and passes these ids to
        // fixHelper.fixfunc.
        fixHelper.fixfunc(new int[]{14893, 14894, 14895});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The system re-instantiates fragments through this no-argument constructor, so state must
     * come from arguments or saved state.
     */
    public OrderPayFinishFailReasonFragment() {
    }

    /**
     * In the Fragment lifecycle this follows onCreate and returns the view the host attaches.
     */
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState);

    @Override
    public native void onCreate(Bundle savedInstanceState);

}
