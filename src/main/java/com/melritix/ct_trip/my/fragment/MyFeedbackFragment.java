/*
 * Builds the feedback form screen and connects its views to listener and handler objects, each
 * created with this fragment. onCreateView inflates the layout, attaches listeners to the type
 * group, type view, content field and submit button, fills in the stored mobile number and shows
 * the login tip only when no user id exists. It then asks AdviceTypeLoader for the feedback types,
 * and the loader reports back through the fragment's handler. showTip passes messages to the host
 * activity, which must be a TTSActivity or the cast fails.
 */
package com.melritix.ct_trip.my.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.my.bean.ResponseQueryAdviceType;
import com.melritix.ct_trip.my.utils.AdviceTypeLoader;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

public class MyFeedbackFragment extends TTSFragment {

    /**
     * 反馈类型布局
     */
    private RadioGroup feedbackTypeGroup;

    /**
     * 反馈内容
     */
    EditText feedbackContent;

    /**
     * 手机号码
     */
    EditText phoneInput;

    /**
     * 提交按钮
     */
    private Button commitButton;

    /**
     * 反馈类型TextView标题
     */
    TextView kindLabel;

    /**
     * 反馈类型TextView内容
     */
    TextView kindView;

    /**
     * 提交提示信息
     */
    TextView commitTipView;

    /**
     * Created in onCreateView with the fragment's handler, so its results come back on that
     * handler and not as a direct return value.
     */
    AdviceTypeLoader adviceTypeLoader;

    /**
     * 按钮是否可用
     */
    Boolean enabled = true;

    /**
     * 类型名称
     */
    List<String> typeNames = new ArrayList<String>();

    /**
     * 类型详情
     */
    List<ResponseQueryAdviceType.Detail> typeDetails = new ArrayList<ResponseQueryAdviceType.Detail>();

    String text = "";

    /**
     * 单选监听
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new CheckedChangeListener(this);

    /**
     * 点击事件
     */
    private View.OnClickListener clickListener = new ClickListener(this);
    /**
     * Attached only to the feedback content field.
     */
    private View.OnFocusChangeListener focusChangeListener = new FocusChangeListener(this);

    /**
     * The handler is built with this fragment and given to the loader. The annotation mutes lint's
     * warning about Handler subclasses that hold onto the fragment.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new FeedbackHandler(this);

    /**
     * The layout is inflated with a null root, so the root's layout_ attributes are ignored, and
     * this annotation mutes lint's warning about that.
     */
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_feedback, null);

        feedbackTypeGroup = (RadioGroup) view.findViewById(R.id.feedback_type_choose);
        feedbackContent = (EditText) view.findViewById(R.id.content_of_feedback);
        phoneInput = (EditText) view.findViewById(R.id.num_phone);
        commitButton = (Button) view.findViewById(R.id.commit_feedback);

        kindLabel = (TextView) view.findViewById(R.id.tv_kind);
        kindView = (TextView) view.findViewById(R.id.kind_of_feedback);
        commitTipView = (TextView) view.findViewById(R.id.tip_of_commit);

        // Must exist before load() is called at the end of this method.
        adviceTypeLoader = new AdviceTypeLoader(handler);

        // 给单选按钮设置监听
        feedbackTypeGroup.setOnCheckedChangeListener(checkedChangeListener);

        // 给反馈类型设置监听
        kindView.setOnClickListener(clickListener);

        feedbackContent.setOnFocusChangeListener(focusChangeListener);

        // 给提交按钮设置监听
        commitButton.setOnClickListener(clickListener);

        // 设置手机号码
        if (!TextUtils.isEmpty(Constant.userMobile)) {
            // Filled in only when a mobile number is stored, so an empty value leaves the field
            // blank.
            phoneInput.setText(Constant.userMobile);
        }

        // 设置提示信息
        if (Constant.isUserIdExist()) {
            // The login tip is hidden for users with an id and shown to everyone else.
            commitTipView.setVisibility(View.GONE);
        } else {
            commitTipView.setVisibility(View.VISIBLE);
        }

        // Loading comes last so that all views and listeners are ready when the handler delivers
        // the types.
        adviceTypeLoader.load();

        return view;
    }

    /**
     * 显示提示信息
     *
     * @param tip 提示信息
     */
    @Override
    public final void showTip(String tip) {
        ((TTSActivity) getActivity()).tip(tip);
    }
}
