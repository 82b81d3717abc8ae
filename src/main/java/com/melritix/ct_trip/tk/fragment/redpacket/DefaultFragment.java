/*
 * Pays part of an order from a red-packet or account balance using the pay password. onCreate
 * reads the arguments "due", "redpacketpay" and "currentOrderPrice". The fragment tag picks which
 * bean value prefills the amount field. The fragment is its own TextWatcher and turns the confirm
 * button on only when both the password and the amount are non-empty. On confirm it either returns
 * result 51 to the host or checks the amount against the balance and the order price, then runs a
 * PayRequestRunnable through NetUtils with payHelper, which was built around resultHandler.
 */
package com.melritix.ct_trip.tk.fragment.redpacket;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.my.MemberModifyPayPwdActivity;
import com.melritix.ct_trip.tk.bean.fillin.CheckPayPwdBean;
import com.melritix.ct_trip.tk.bean.fillin.RedPacketPayBean;
import com.melritix.ct_trip.tk.callback.RedPacketPayListener;
import com.melritix.ct_trip.tk.utils.PayRequestHelper;
import com.melritix.ct_trip.tk.utils.PayRequestRunnable;
import com.melritix.ct_trip.utils.CheckInput;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.NetUtils;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.hybird.R;

@SuppressLint("HandlerLeak")
public class DefaultFragment extends TTSFragment implements TextWatcher, View.OnClickListener {
    public EditText paymoneyInput;
    public Button confirmButton;
    
    private EditText passwordInput;
    private TextView findPayPwdLink;
    /**
     * Raw "due" argument string. It is null when missing, and then confirm does nothing unless the
     * host asks for a result.
     */
    private String dueAmount;
    private String fragmentTag;
    private String currentOrderPrice;
    /**
     * Built in onCreate around resultHandler, so pay results come back through ResultHandler.
     */
    PayRequestHelper payHelper;
    CheckPayPwdBean checkPayPwdBean;
    private RedPacketPayBean redPacketPayBean;

    /**
     * Amount and password of the request in flight, saved just before it starts.
     */
    double paidAmount;
    String paidPassword;
    RedPacketPayListener payListener;
    private View.OnFocusChangeListener focusListener = new FocusChangeListener(this);
    private Handler resultHandler = new ResultHandler(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A failed cast is swallowed, so payListener stays null for hosts without
            // RedPacketPayListener.
            payListener = (RedPacketPayListener) activity;
        } catch (Exception e) {
            // activity 未实现监听接口时忽略
        }
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The tag decides both the prefill value and which branches of the dialog code run.
        fragmentTag = getTag();
		payHelper = new PayRequestHelper(getBaseActivity(), resultHandler);
		
        if (getArguments() != null && getArguments().getString("due") != null) {
            dueAmount = getArguments().getString("due");
        }else{
            dueAmount = null;
        }
        
        if (getArguments() != null && getArguments().getSerializable("redpacketpay") != null) {
            redPacketPayBean = (RedPacketPayBean) getArguments().getSerializable("redpacketpay");
        } else {
            redPacketPayBean = null;
        }
        
        if (getArguments() != null && getArguments().getString("currentOrderPrice") != null) {
            currentOrderPrice = getArguments().getString("currentOrderPrice");
        }
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_redpacket_default, container, false);
        passwordInput = (EditText) rootView.findViewById(R.id.et_password);
        // The fragment watches both inputs with the same afterTextChanged.
        passwordInput.addTextChangedListener(this);

        paymoneyInput = (EditText) rootView.findViewById(R.id.et_paymoney);
        paymoneyInput.addTextChangedListener(this);
        
		findPayPwdLink = (TextView) rootView.findViewById(R.id.tv_findPayPwd);
		findPayPwdLink.setOnClickListener(this);
		CheckInput.limitFloatPoint_2(paymoneyInput);
		
        confirmButton = (Button) rootView.findViewById(R.id.button2);
        confirmButton.setOnClickListener(this);
        // Confirm starts unclickable with black text. afterTextChanged sets the real state.
        confirmButton.setClickable(false);
        confirmButton.setTextColor(getResources().getColor(R.color.black));
        
        // The watcher is already attached, so the setText call here runs afterTextChanged right
        // away. Any tag other than the two shown leaves the amount empty.
        if (redPacketPayBean != null) {
            if ("fragment_main_account".equals(fragmentTag)) {
                paymoneyInput.setText(StringUtil.appendFloat(redPacketPayBean.getPersonalValue(), 2));
            } else if ("fragment_main_redpacket".equals(fragmentTag)) {
                paymoneyInput.setText(StringUtil.appendFloat(redPacketPayBean.getRedPacketValue(), 2));
            }
        } else {
            // With no pay bean, the host is told the pay info is empty.
            payListener.onPayInfoEmpty(true);
        }
        paymoneyInput.setOnFocusChangeListener(focusListener);
        passwordInput.setOnFocusChangeListener(focusListener);
		return rootView;
	}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both lengths are read whichever field changed. For example, password "1234" and amount
        // "" leaves the button grey and unclickable.
        int i1 = passwordInput.getText().toString().length();
        int i2 = paymoneyInput.getText().toString().length();
        if (i1 > 0 && i2 > 0) {
            confirmButton.setClickable(true);
            confirmButton.setBackgroundResource(R.drawable.btn_orange);
            confirmButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            confirmButton.setClickable(false);
            confirmButton.setBackgroundResource(R.drawable.btn_grey);
            confirmButton.setTextColor(getResources().getColor(R.color.black));
        }
    }

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
			case R.id.tv_findPayPwd:
				Intent intent = new Intent(getBaseActivity(), MemberModifyPayPwdActivity.class);
				getBaseActivity().startActivity(intent);
				break;

            case R.id.button2:
					// When the host wants a result, the activity ends with code 51 and no amount
					// checks run.
					if (payListener != null && payListener.shouldReturnResult()) {
						getActivity().setResult(51, new Intent());
						getActivity().finish();
					} else if (dueAmount != null) {
                        double due = 0;
                        double paid;

                        // An unparseable due stays 0. Then any positive amount, such as 5, counts
                        // as more than the balance.
                        try {
                            due = Double.parseDouble(dueAmount);
                        } catch (Exception e) {
                            // 解析失败时按0处理
                        }
                        
                        String pwd = passwordInput.getText().toString();
                        
                        try {
                            // An unparseable amount counts as 0 and so passes both checks. For
                            // example, "." sends 0.
                            paid = Double.parseDouble(paymoneyInput.getText().toString());
                        } catch (Exception e) {
                            paid = 0;
                        }
                        
                        // Example: due "100" with amount "120" shows the balance dialog and sends
                        // nothing. Tags other than the two shown get no dialog at all.
                        if (paid > due) {
                            //余额不足
                            if ("fragment_main_redpacket".equals(fragmentTag)) {
                                getBaseActivity().showChooseDoubleDialog(1, "账户余额不足，请重新输入", "知道了", null, "", null, false);
                            } else if ("fragment_main_account".equals(fragmentTag)) {
                                getBaseActivity().showChooseDoubleDialog(1, "账户余额不足，请重新输入", "知道了", null, "", null, false);
                            }
                        } else {
                            // The order-price check runs only when currentOrderPrice was given.
                            // Example: due 100, price 80 and amount 90 shows the dialog and
                            // returns.
                            if (currentOrderPrice != null && paid > Double.parseDouble(currentOrderPrice)) {
                                //余额不能大于剩余订单金额
                                if ("fragment_main_redpacket".equals(fragmentTag)) {
                                    getBaseActivity().showChooseDoubleDialog(1, "请输入小于等于订单金额的数值", "知道了", null, "", null, false);
                                } else if ("fragment_main_account".equals(fragmentTag)) {
                                    getBaseActivity().showChooseDoubleDialog(1, "请输入小于等于订单金额的数值", "知道了", null, "", null, false);
                                }
                                return;
                            }
                            showLoadingDialog();
                            // Saved before the request is queued, so they hold the values of this
                            // request.
                            paidAmount = paid;
                            paidPassword = pwd;
                            String userId = Constant.userId;
                            // The amount is sent as String.valueOf(double). For example, input
                            // "90" is sent as "90.0".
                            NetUtils.executeMutipleRunnbale(new PayRequestRunnable(
                            		this.payHelper, 
                            		String.valueOf(paid), 
                            		pwd));
                        }
					}

                break;
		}
	}
	
}
