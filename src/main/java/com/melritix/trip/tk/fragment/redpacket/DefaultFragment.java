/*
 * Pay-password page for paying part of an order from the account balance or a red packet. onCreate
 * reads the balance and any earlier choice from the arguments. onCreateView shows the balance and
 * prefills the amount according to the fragment's tag, and confirm starts disabled. onClick checks
 * the amount against the balance and the order price, then runs the password check, whose listener
 * reports back through the host's ValueListener. If that listener is already ready, confirm
 * instead closes the activity with result 51.
 */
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
import android.content.Intent;
import com.melritix.trip.my.MemberModifyPayPwdActivity;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

@PageTitle(titleResId = R.string.pay_password_pay_page)
@SuppressLint("HandlerLeak")
public class DefaultFragment extends TTSFragment {

    static {
        fixHelper.fixfunc(new int[]{2142, 2143, 2144, 2145, 2146, 2147, 2148});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static accessors for the check listener and other companion classes.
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

    /**
     * Arguments: "due" the balance, "redpacketpay" the amount chosen before, "currentOrderPrice"
     * what is left to pay (no more may be used).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        try {
            // Requires arguments. A missing or non-numeric "due" is caught and treated as a
            // balance of 0, so any positive amount then fails the balance check.
            amount = Double.parseDouble(args.getString("due"));
        } catch (Exception e) {
            amount = 0;
        }
        payBean = (RedPacketPayBean) args.getSerializable("redpacketpay");
        mobile = UserInfoManger.getMobile();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // ValueListener is optional: a host without it is accepted, and the uses below guard
        // against null.
        if (activity instanceof ValueListener) {
            valueListener = (ValueListener) activity;
        }
    }

    private RedPacketPayBean payBean;

    private double amount;

    private String orderId;

    private String redPacketId;

    private String sign;

    private String mobile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redpacket_default, container, false);
        ((TextView) view.findViewById(R.id.tv_due)).setText("¥" + StringUtil.appendFloat(String.valueOf(amount), 2));
        // passEditText is the password field, and passwordInput holds the amount to pay.
        passEditText = (StatisticsPassEditText) view.findViewById(R.id.et_password);
        passwordInput = (EditText) view.findViewById(R.id.et_paymoney);
        tipText = (TextView) view.findViewById(R.id.tv_findPayPwd);
        tipText.setOnClickListener(this);
        confirmButton = (Button) view.findViewById(R.id.button2);
        confirmButton.setOnClickListener(this);
        // Enabled once both fields hold text (afterTextChanged).
        confirmButton.setEnabled(false);
        addTextChangedListener(passEditText);
        addTextChangedListener(passwordInput);
        if (payBean != null) {
            // The tag picks which earlier value prefills the amount, the personal account or the
            // red packet; other tags leave it empty.
            if ("fragment_main_account".equals(getTag())) {
                passwordInput.setText(StringUtil.appendFloat(payBean.getPersonalValue(), 2));
            } else if ("fragment_main_redpacket".equals(getTag())) {
                passwordInput.setText(StringUtil.appendFloat(payBean.getRedPacketValue(), 2));
            }
        } else if (valueListener != null) {
            // With no earlier choice, the host listener is enabled.
            valueListener.setEnabled(true);
        }
        passwordInput.setOnFocusChangeListener(this);
        passEditText.setOnFocusChangeListener(this);
        return view;
    }

    private StatisticsPassEditText passEditText;

    private TextView tipText;

    public EditText passwordInput;

    @Override
    public void afterTextChanged(int editTextId, Editable s) {
        // Both fields must be non-empty; for example, a password with an empty amount keeps
        // confirm disabled.
        confirmButton.setEnabled(passEditText.getText().length() > 0 && passwordInput.getText().length() > 0);
    }

    /**
     * Confirm: the amount may not pass the balance or what is left to pay; the server then checks
     * the pay password and the amount (verifyAccountPayPwd, DefaultFragment$1).
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_findPayPwd) {
            startActivity(new Intent(getActivity(), MemberModifyPayPwdActivity.class));
        } else if (v.getId() == R.id.button2) {
            // A ready host skips every check and closes with result 51.
            if (valueListener != null && valueListener.isReady()) {
                getActivity().setResult(51, new Intent());
                getActivity().finish();
                return;
            }
            double paid;
            try {
                // An amount that does not parse counts as 0, which passes both checks below and is
                // sent as "0.0".
                paid = Double.parseDouble(passwordInput.getText().toString());
            } catch (Exception e) {
                paid = 0;
            }
            String orderPrice = getArguments().getString("currentOrderPrice");
            // With a balance of 50 and an amount of 60, the balance dialog shows. With an order
            // price of "30" and an amount of 40, the order-amount dialog shows. An amount of 25 is
            // sent as "25.0". A null order price skips that check.
            if (paid > amount) {
                getTTSActivity().showChooseDoubleDialog(1, "账户余额不足，请重新输入", "知道了", null, "", null, false);
            } else if (orderPrice != null && paid > Double.parseDouble(orderPrice)) {
                getTTSActivity().showChooseDoubleDialog(1, "请输入小于等于订单金额的数值", "知道了", null, "", null, false);
            } else {
                showLoadingDialog();
                CttripNetExcutor.executor(getTTSActivity(), CommonRequestConstants.GETCHECKPAYPWD,
                        new DefaultFragment$1(this, passEditText.getText().toString(), String.valueOf(paid)));
            }
        }
    }

    public Button confirmButton;

    /**
     * Null when the host does not implement ValueListener.
     */
    private ValueListener valueListener;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);
    }
}
