package com.melritix.trip.tk.fragment.redpacket;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.view.StatisticsPassEditText;
import com.melritix.trip.tk.bean.fillin.RedPacketPayBean;
import com.melritix.trip.tk.callback.ValueListener;

/**
 * The page title comes from a string resource. HandlerLeak only silences the lint warning about
 * Handler classes.
 */
@PageTitle(titleResId = R.string.pay_password_pay_page)
@SuppressLint("HandlerLeak")
public class DefaultFragment extends TTSFragment {

    static {
        // Runs once at class load and passes seven ids to fixHelper.fixfunc.
        fixHelper.fixfunc(new int[]{2142, 2143, 2144, 2145, 2146, 2147, 2148});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * These accessors let the nested $1 classes read the amount, the listener and the confirm
     * button.
     */
    static double access$3000(DefaultFragment fragment) {
        return fragment.amount;
    }

    static ValueListener access$3200(DefaultFragment fragment) {
        return fragment.valueListener;
    }

    static Button access$3300(DefaultFragment fragment) {
        return fragment.confirmButton;
    }

    public DefaultFragment() {
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    /**
     * Runs before onCreate in the Fragment lifecycle.
     */
    @Override
    public native void onAttach(Activity activity);

    private RedPacketPayBean payBean;

    /**
     * A double, so decimal amounts may not be represented exactly.
     */
    private double amount;

    private String orderId;

    private String redPacketId;

    private String sign;

    private String mobile;

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState);

    private StatisticsPassEditText passEditText;

    private TextView tipText;

    /**
     * Public, so other classes can read the field directly.
     */
    public EditText passwordInput;

    @Override
    public native void afterTextChanged(int editTextId, Editable s);

    @Override
    public native void onClick(View v);

    public Button confirmButton;

    private ValueListener valueListener;

    @Override
    public native void onFocusChange(View v, boolean hasFocus);
}
