/*
 * Shows up to two buttons whose labels depend on the tag the host gave the fragment. onAttach
 * requires the host activity to implement ButtonClickListener. onCreate stores the tag, and
 * onCreateView finds both buttons, labels them and routes their clicks to this fragment. onClick
 * forwards the clicked view and the tag to the host, so one host can serve every button set.
 * Because onCreate runs before onCreateView, the tag is already known when the labels are chosen.
 */
package com.melritix.trip.common.fragment;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;

/**
 * 带两个按钮的页面
 */
public class ButtonsFragment extends TTSFragment {

	/*
     * 界面布局及控件
	 */
    Button leftButton;

    Button rightButton;

    /**
     * Set only in onAttach; it receives every click on either button.
     */
    private ButtonClickListener listener;

    /*
     * 内部数据
	 */
    private String title;

    static {
        // 本类的 native 方法由 fixHelper 提供
        fixHelper.fixfunc(new int[]{21097, 21098, 21099, 21100, 21101, 21102, 21103});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ButtonsFragment() {
    }

    /**
     * The title argument is the fragment's tag, so the host can tell which button set sent the
     * click as well as which button was clicked.
     */
    public interface ButtonClickListener {
        public abstract void onButtonClick(View button, String title);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails at attach time rather than at the first click. The rethrown exception
            // keeps the same type but names the activity that lacks the interface.
            listener = (ButtonClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ButtonClickListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_buttons, container, false);
        leftButton = (Button) root.findViewById(R.id.button1);
        rightButton = (Button) root.findViewById(R.id.button2);
        // initViews must run after both findViewById calls, since it sets the text and visibility
        // of both buttons.
        initViews();
        setupListeners();
        return root;
    }

    /**
     * The tag the host gave the fragment names the button set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getTag();
    }


    /**
     * 查找界面控件
     */
    private void initViews() {
        String left = null;
        String right = null;
        // A null tag or an unlisted tag leaves both labels null, so both buttons are hidden. For
        // example, "tag_wait" sets only the left label, so only the left button shows.
        if ("tag_success".equals(title)) {
            left = "查看订单";
            right = "其他班次";
        } else if ("tag_wait".equals(title) || "tag_order_wait".equals(title)) {
            left = "查看订单";
        } else if ("tag_error".equals(title)) {
            left = "重新购买";
            right = "查看个人账户";
        } else if ("tag_call_service".equals(title)) {
            left = "返回首页";
            right = "联系客服";
        } else if ("tag_rebuy_outbound".equals(title)) {
            left = "重新购买返程";
            right = "查看个人账户";
        } else if ("tag_all_success".equals(title)) {
            left = "返回首页";
            right = "再次购买";
        } else if ("tag_substitute_error".equals(title)) {
            left = "重新购买";
        }
        leftButton.setText(left);
        // A null label gives GONE, which removes the button from the layout instead of leaving an
        // empty gap.
        leftButton.setVisibility(left == null ? View.GONE : View.VISIBLE);
        rightButton.setText(right);
        rightButton.setVisibility(right == null ? View.GONE : View.VISIBLE);
    }


    private void setupListeners() {
        // Both buttons share this fragment as their click listener, so onClick tells them apart
        // only by the View it receives.
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Guards against a click arriving while no listener has been set.
        if (listener != null) {
            listener.onButtonClick(v, title);
        }
    }
}
