/*
 * Collects the payment password in one field and, when confirm is tapped, starts a
 * "userPaysVerify" network call through CttripNetExcutor. A TextWatcher keeps the confirm button
 * disabled while the field is empty. The host activity must implement EntryPayPwdListener; it is
 * captured in onAttach and cleared in onDetach. Views are looked up in onViewCreated, after
 * onCreateView has inflated the layout.
 */
package com.melritix.ct_trip.tk.fragment.orderpay;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

public class EntryPayPwdFragment extends TTSFragment {

    Button confirmButton;
    EditText payPwdEdit;

    EntryPayPwdListener listener;

    public EntryPayPwdFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_entry_pay_pwd, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        confirmButton = (Button) view.findViewById(R.id.btn_confirm);
        payPwdEdit = (EditText) view.findViewById(R.id.tv_pay_pwd);
        TextView forgetPwdView = (TextView) view.findViewById(R.id.tv_forget_pwd);
        // Starts disabled because the field is empty at creation; the watcher enables it on the
        // first character.
        confirmButton.setEnabled(false);

        payPwdEdit.addTextChangedListener(new PayPwdTextWatcher());
        forgetPwdView.setOnClickListener(new ForgetPwdClickListener());
        confirmButton.setOnClickListener(new ConfirmClickListener());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to an activity that does not implement EntryPayPwdListener throws a
        // RuntimeException, so the fragment cannot run without a listener.
        if (activity instanceof EntryPayPwdListener) {
            listener = (EntryPayPwdListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnEntryPayPwdFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the fragment holds no reference to the activity after detach.
        listener = null;
    }

    // 校验支付密码
    private void verifyPayPwd() {
        // The result is handled by PayPwdVerifyCallback, which receives this fragment.
        CttripNetExcutor.executor(getHostActivity(), "userPaysVerify", new PayPwdVerifyCallback(this));
    }

    private final class ConfirmClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            verifyPayPwd();
        }
    }

    private final class ForgetPwdClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {

        }
    }

    private final class PayPwdTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Any non-empty text enables confirm, so one character is enough; clearing the field
            // disables it again.
            if (s.length() > 0) {
                confirmButton.setEnabled(true);
            } else {
                confirmButton.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public interface EntryPayPwdListener {
        void onPwdEntered(String pwd);
    }

}
