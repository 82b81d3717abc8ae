package com.melritix.trip.my;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("DefaultLocale")
public class CommonVisitorsEditActivity extends TTSActivity {

    /**
     * Public and atomic, so listener classes can claim it with a single compareAndSet.
     */
    public AtomicBoolean submitting;


    private EditText surnameEdit;
    private EditText nameEdit;
    private EditText cardNumberEdit;
    private Button submitButton;

    /**
     * Stored as an int, but saveVisitor takes the card type as a String, so it has to be converted
     * before that call.
     */
    private int cardType;
    private String cardNumber;

    private String visitorId;

    private boolean isChild;
    private TextView cardTypeText;
    private ResponseCommonVisitorsBean.VisitorsListItem visitor;

    // Registers the native method bodies of this class with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{18610, 18611, 18612, 18613, 18614, 18615, 18616, 18617});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CommonVisitorsEditActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);


    private native void initView();



    @Override
    public native void afterTextChanged(int what, Editable s);


    @Override
    protected native void onResume();



    /**
     * The order is name then surname, the reverse of submitVisitor in CommonVisitorsAddActivity.
     * All five parameters are Strings, so a swap still compiles.
     */
    private native void saveVisitor(String name, String surname, String cardNumber, String visitorId, String cardType);


    @Override
    public native void onClick(View v);

    @Override
    public native void onFocusChange(View v, boolean hasFocus);


}
