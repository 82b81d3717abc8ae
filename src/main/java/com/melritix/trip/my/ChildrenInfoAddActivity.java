package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.adapter2.PassengerLoader;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Its helper classes are separate classes in the same package. They reach this activity's private
 * fields only through the static access$ bridges below.
 */
public class ChildrenInfoAddActivity extends TTSActivity {

    private ResponseCommonVisitorsBean.VisitorsListItem visitor;
    private EditText nameEdit;
    private EditText birthdayEdit;
    private Button submitButton;


    private List<ResponseCommonVisitorsBean.VisitorsListItem> visitorList;
    private String cardNumber;
    private String cardType;

    private String visitorId;
    private String childName;
    private String childBirthday;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> contactList;
    private ResponseCommonVisitorsBean.VisitorsListItem editingVisitor;
    private ResponseCommonVisitorsBean.ChildInfo childInfo;
    /**
     * Public so the listener classes can use it directly. Being atomic, a compareAndSet can claim
     * the flag in a single step.
     */
    public AtomicBoolean requesting;
    private PassengerLoader presenter;
    private Handler handler;

    // Registers the native method bodies of this class with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{10938, 10939, 10940, 10941, 10942, 10943});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static PassengerLoader access$3000(ChildrenInfoAddActivity activity) {
        return activity.presenter;
    }

    /**
     * Stores the list and returns the same value, as an assignment expression would, so a caller
     * can use the result inline.
     */
    static List access$3200(ChildrenInfoAddActivity activity, List list) {
        activity.visitorList = list;
        return list;
    }

    /**
     * Forwards its arguments unchanged. The order must match submitChildInfo, which the $4
     * listener constructor also follows after the activity.
     */
    static void access$3300(ChildrenInfoAddActivity activity, String visitorId, String name, String birthday,
            String cardType, String cardNumber) {
        activity.submitChildInfo(visitorId, name, birthday, cardType, cardNumber);
    }

    static List access$3400(ChildrenInfoAddActivity activity) {
        return activity.visitorList;
    }

    static ResponseCommonVisitorsBean.ChildInfo access$3500(ChildrenInfoAddActivity activity) {
        return activity.childInfo;
    }

    static String access$3600(ChildrenInfoAddActivity activity) {
        return activity.cardNumber;
    }

    static String access$3700(ChildrenInfoAddActivity activity) {
        return activity.childBirthday;
    }

    static String access$3800(ChildrenInfoAddActivity activity) {
        return activity.cardType;
    }

    static String access$3900(ChildrenInfoAddActivity activity) {
        return activity.childName;
    }

    static ResponseCommonVisitorsBean.VisitorsListItem access$4000(ChildrenInfoAddActivity activity) {
        return activity.visitor;
    }

    public ChildrenInfoAddActivity() {
    }

    @Override
    public native void afterTextChanged(int what, Editable s);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    /**
     * All five parameters are Strings, so swapped arguments still compile. Keep every caller in
     * exactly this order.
     */
    private native void submitChildInfo(String visitorId, String name, String birthday, String cardType, String cardNumber);

    @Override
    public native void onClick(View view);
}
