/*
 * Page for an account without a mobile, which leads to binding one; when a "flag" argument is
 * present it instead asks the user to set the pay password. Its one button either hands control to
 * the host through AdapterCallback or opens the member info page and closes the current activity.
 */
package com.melritix.trip.tk.fragment.redpacket;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.bonusaccount.adapter.AdapterCallback;
import android.content.Intent;
import com.melritix.hybird.R;
import com.melritix.trip.my.MemberInfoModifyActivity;

public class NoMobileFragment extends TTSFragment {

    static {
        fixHelper.fixfunc(new int[]{13445, 13446, 13447});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public NoMobileFragment() {
    }

    /**
     * No mobile on the account: its button leads to binding one. With "flag" the host sets the pay
     * password itself (AdapterCallback).
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redpacket_nomoblie, container, false);
        actionButton = (Button) view.findViewById(R.id.button2);
        tipText = (TextView) view.findViewById(R.id.textView1);
        // The field named mobile holds the "flag" argument, and only whether it is null matters.
        mobile = getArguments() == null ? null : getArguments().getString("flag");
        if (mobile != null) {
            tipText.setText("为了您的账户安全，请设置支付密码");
            // The callback is taken only when the flag is present and the host implements
            // AdapterCallback; otherwise it stays null and the click opens the member page.
            if (getActivity() instanceof AdapterCallback) {
                callback = (AdapterCallback) getActivity();
            }
        }
        actionButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (callback != null) {
            callback.onItemBound();
        } else {
            Intent intent = new Intent(getActivity(), MemberInfoModifyActivity.class);
            intent.putExtra("jumpflag", 2);
            startActivity(intent);
            // Finishing after startActivity means the current page is not left beneath the member
            // info page.
            getActivity().finish();
        }
    }

    private Button actionButton;

    private TextView tipText;

    private String mobile;

    private AdapterCallback callback;
}
