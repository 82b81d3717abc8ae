package com.melritix.trip.my;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.fillin.PassengerListBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.add_passenger_page)
public class CommonVisitorsAddActivity extends TTSActivity {

    /**
     * Public and atomic, so listener classes can claim it with a single compareAndSet.
     */
    public AtomicBoolean submitting;

    private List<ResponseCommonVisitorsBean.VisitorsListItem> visitorList;

    private ResponseCommonVisitorsBean.VisitorsListItem originalVisitor;

    private ResponseCommonVisitorsBean.VisitorsListItem visitor;

    private boolean isEdit;

    private EditText surnameEdit;
    private EditText nameEdit;
    private TextView titleText;
    private EditText cardNumberEdit;
    private Button submitButton;


    private String surname;
    private String givenName;
    private String passengerId;
    /**
     * Stored as an int index, whereas CommonVisitorsEditActivity passes the card type to
     * saveVisitor as a String.
     */
    private int cardTypeIndex;
    private boolean isValid;

    private PassengerListBean passengerList;

    private boolean isChild;

    // Registers the native method bodies of this class with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{7, 8, 9, 10, 11, 12, 13, 14});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public CommonVisitorsAddActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();


    @Override
    protected native void onResume();


    /**
     * Takes four Strings in the order surname, givenName, cardNumber, passengerId, the same order
     * CommonVisitorsAddActivity$3 takes. A swap still compiles.
     */
    private native void submitVisitor(String surname, String givenName, String cardNumber, String passengerId);


    @Override
    public native void afterTextChanged(int what, Editable s);




    @Override
    @SuppressLint("DefaultLocale")
    public native void onClick(View v);

    @Override
    public native void onFocusChange(View v, boolean hasFocus);


}
