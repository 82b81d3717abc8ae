/*
 * Shows a confirm button and hands each click to a ConfirmClickListener built with this fragment.
 * The host activity is kept as the OnConfirmListener from attach to detach, but only if it
 * implements that interface.
 */
package com.melritix.ct_trip.tk.fragment.orderfillin;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.hybird.R;

/**
 * des: 订单填写页面内-确认按钮
 */
public class OrderFillingButtonFragment extends TTSFragment {
    private static String TAG = OrderFillingButtonFragment.class.getSimpleName();

    /**
     * Holds the host activity while attached. It is null when the activity does not implement
     * OnConfirmListener, and again after onDetach, so any caller must check for null before
     * calling onConfirm.
     */
    public OnConfirmListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_filling_button, container, false);
        // The id must exist in fragment_order_filling_button, or the cast result is null and
        // setOnClickListener fails.
        Button confirm = (Button) rootView.findViewById( R.id.btn_inbound_confirm );
        confirm.setOnClickListener(new ConfirmClickListener(this));
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach( activity );
        // A failed cast is swallowed, so attaching to an activity without the interface leaves
        // listener null instead of crashing.
        try {
            listener = (OnConfirmListener) activity;
        }
        catch (ClassCastException e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from holding a detached activity.
        listener = null;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
