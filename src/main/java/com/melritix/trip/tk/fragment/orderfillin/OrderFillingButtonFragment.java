/*
 * Inflates a layout with one confirm button and passes each tap on it to the host activity through
 * OrderFillingCallback. onAttach takes the callback only when the activity implements the
 * interface, and onDetach clears it. A tap while no callback is held reports nothing.
 */
package com.melritix.trip.tk.fragment.orderfillin;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.hybird.R;

/**
 * Fragment for the order-filling button: its tap tells the host that the first leg is confirmed.
 */
public class OrderFillingButtonFragment extends TTSFragment {

    private static String className;

    public interface OrderFillingCallback {
        void onFillComplete();
    }

    /**
     * The field is public, so a caller can also set the listener directly. onAttach replaces it
     * only when the activity implements the interface, and onDetach sets it back to null.
     */
    public OrderFillingCallback callback;

    static {
        // Registers the bodies of the native methods
        fixHelper.fixfunc(new int[]{12561, 12562, 12563, 12564, 12565});
        className = OrderFillingButtonFragment.class.getSimpleName();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public OrderFillingButtonFragment() {
        super();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // the first leg is confirmed
        if (callback != null) {
            callback.onFillComplete();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_order_filling_button, container, false);
        // The fragment itself is the listener, so a tap reaches onClick, which runs the super
        // class handling before the callback.
        root.findViewById(R.id.btn_inbound_confirm).setOnClickListener(this);
        return root;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OrderFillingCallback) {
            callback = (OrderFillingCallback) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

}
