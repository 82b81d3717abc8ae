/*
 * A prompt shown when the member lacks a mobile number or a pay password, with one button. With a
 * "flag" argument, the tip asks for a pay password and the button calls back into a host that
 * implements BonusAccountListener. Without it, the button opens MemberInfoModifyActivity and
 * finishes the current activity.
 */
package com.melritix.ct_trip.tk.fragment.redpacket;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.my.MemberInfoModifyActivity;
import com.melritix.ct_trip.my.bonus_account.listener.BonusAccountListener;
import com.melritix.hybird.R;

public class NoMobileFragment extends TTSFragment implements View.OnClickListener {
	
	private Button bindButton;
	private TextView tipText;
	private String flag = null;
	private BonusAccountListener bonusAccountListener = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_redpacket_nomoblie,
				container, false);
		
		// Any non-null "flag" value, whatever its content, switches to the pay-password mode.
		if (getArguments() != null && getArguments().getString("flag") != null) {
            flag = getArguments().getString("flag");
        }
		
		bindButton = (Button) rootView.findViewById(R.id.button2);
		tipText = (TextView) rootView.findViewById(R.id.textView1);
		
		if (flag != null) {
			tipText.setTextColor(Color.parseColor("#848484"));
			tipText.setText("为了您的账户安全，请设置支付密码");
			tipText.setTextSize(18);
			// In flag mode the host must implement BonusAccountListener, or this cast throws.
			bonusAccountListener = (BonusAccountListener) getActivity();
		}
		
		
		bindButton.setOnClickListener(this);
		return rootView;
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		if (flag != null) {
			bonusAccountListener.onSetPayPwd();
		}else{
		// Opens member info editing with jumpflag 2, then closes this screen's activity.
		Intent intent = new Intent();
		intent.setClass(getActivity(), MemberInfoModifyActivity.class);
		intent.putExtra("jumpflag", 2);
		getActivity().startActivity(intent);
		getActivity().finish();
		}
	}

}
