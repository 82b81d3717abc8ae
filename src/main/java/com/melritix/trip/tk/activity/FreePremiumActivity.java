package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.tk.bean.fillin.FreePremiumBean;
import com.melritix.trip.tk.utils.OrderFillinUtil;

public class FreePremiumActivity extends TTSActivity {
    OrderFillinUtil orderFillinUtil;
    FreePremiumBean freePremiumBean;
    LinearLayout firstLayout;
    LinearLayout secondLayout;
    LinearLayout thirdLayout;
    TextView titleView;
    WebView webView;
    EditText nameEditText;

    EditText phoneEditText;

    Button cancelButton;
    Button confirmButton;
    /**
     * Created with the activity and bound to that thread's Looper. Nested classes reach it through
     * access$3000.
     */
    private Handler handler = new FreePremiumActivity$1(this);
    private String ticketUrl;
    private String ticketNo;
    private String ticketTitle;

    static {
        // Binds the native methods of this class through fixHelper
        fixHelper.fixfunc(new int[]{20094, 20095, 20096, 20097});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static Handler access$3000(FreePremiumActivity activity) {
        return activity.handler;
    }

    /**
     * new Handler() binds to the calling thread's Looper and throws if that thread has none, so
     * call this on the main thread. The runnable runs only after the current message, when the
     * button is already grey and unclickable.
     */
    static void access$3200(FreePremiumActivity activity, Button button) {
        // Greys out and disables the button before posting the follow-up runnable
        button.setBackgroundResource(R.drawable.btn_grey);
        button.setClickable(false);
        new Handler().post(new FreePremiumActivity$3(activity, button));
    }

    @Override
    protected native void onCreate(Bundle bundle);

    public final native void setupItemView(int iconResId, String title, String text, String hint,
                                           View.OnClickListener onClickListener, int textColor);

    @Override
    public native void onClick(View view);
}
