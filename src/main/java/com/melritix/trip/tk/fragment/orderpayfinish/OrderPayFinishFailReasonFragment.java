/*
 * Shows why a paid order failed, using the reason the host passes in, and removes the whole reason
 * block when there is none.
 */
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
import android.text.TextUtils;
import com.melritix.hybird.R;

public class OrderPayFinishFailReasonFragment extends TTSFragment {

    private TextView reasonText;

    private View reasonView;

    static {
        fixHelper.fixfunc(new int[]{14893, 14894, 14895});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public OrderPayFinishFailReasonFragment() {
    }

    /**
     * The server's reason ("promptContent"); without one the block goes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderpayfinish_fail_reason, container, false);
        reasonView = view.findViewById(R.id.layout_fail_reason);
        reasonText = (TextView) view.findViewById(R.id.tv_fail_reason);
        // Missing arguments and a missing key both yield null. TextUtils.isEmpty treats null like
        // an empty string, so either case hides the block instead of showing an empty box.
        String reason = getArguments() == null ? null : getArguments().getString("promptContent");
        if (TextUtils.isEmpty(reason)) {
            // GONE rather than INVISIBLE, so the block takes no space in the layout.
            reasonView.setVisibility(View.GONE);
        } else {
            reasonText.setText(reason);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
