/*
 * Screen that binds an open account to a phone number with an SMS code. onCreate builds the views,
 * reads the open account and the number from the intent, and sets three tries. afterTextChanged
 * keeps the clear icon and the send button in step with the code field, the agreement box and the
 * try count. onClick clears the code, rechecks the button, or sends the bind request through
 * SendBindMessageActivity$2, guarded by the pending flag; that listener reads and lowers the try
 * count through the static access methods.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.concurrent.atomic.AtomicBoolean;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import com.melritix.trip.my.adapter2.MaskUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

@PageTitle(titleResId = R.string.register_binding_page)
public class SendBindMessageActivity extends TTSActivity {

    /**
     * The open account passed in by the caller; if it is null, no open account fields are
     * submitted.
     */
    private UserInfo userInfo;
    /**
     * Wrong-code tries left; it starts at 3 and each failed bind lowers it.
     */
    private int countdown;
    private String phoneNumber;

    private TextView phoneText;
    private EditText codeEdit;
    private CheckBox agreeCheckBox;
    private Button sendButton;
    /**
     * True while a bind request is in flight; it is public so the listener can clear it.
     */
    public AtomicBoolean pending;
    private ImageView clearIcon;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{1162, 1163, 1164, 1165, 1166});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static int access$3000(SendBindMessageActivity activity, int countdown) {
        activity.countdown = countdown;
        return countdown;
    }

    static EditText access$3200(SendBindMessageActivity activity) {
        return activity.codeEdit;
    }

    static int access$3300(SendBindMessageActivity activity) {
        return activity.countdown;
    }

    static UserInfo access$3400(SendBindMessageActivity activity) {
        return activity.userInfo;
    }

    static String access$3500(SendBindMessageActivity activity) {
        return activity.phoneNumber;
    }

    static Button access$3600(SendBindMessageActivity activity) {
        return activity.sendButton;
    }

    public SendBindMessageActivity() {
        pending = new AtomicBoolean(false);
    }

    private void initViews() {
        phoneText = (TextView) findViewById(R.id.send_bind_phone);
        codeEdit = (EditText) findViewById(R.id.send_bind_code);
        clearIcon = (ImageView) findViewById(R.id.send_bind_clear);
        agreeCheckBox = (CheckBox) findViewById(R.id.send_bind_agree);
        sendButton = (Button) findViewById(R.id.send_bind_submit);
        SpannableString agreement = new SpannableString(getString(R.string.register_agreement));
        // The link covers the text from index 4 to the end.
        agreement.setSpan(new SendBindMessageActivity$1(this), 4, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeCheckBox.setText(agreement);
        agreeCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        agreeCheckBox.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        addTextChangedListener(codeEdit);
    }

    @Override
    public void afterTextChanged(int viewId, Editable s) {
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift.
        clearIcon.setVisibility(codeEdit.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        // The send button needs a non-blank code, the accepted agreement, and at least one try
        // left.
        sendButton.setEnabled(codeEdit.getText().toString().trim().length() > 0 && agreeCheckBox.isChecked() && countdown > 0);
    }

    @Override
    public void onClick(View view) {
        // The parent's click handling runs first; the ids below belong to this screen.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.send_bind_clear) {
            codeEdit.setText("");
        } else if (id == R.id.send_bind_agree) {
            // Toggling the agreement reruns the same button check as typing.
            afterTextChanged(id, codeEdit.getText());
        } else if (id == R.id.send_bind_submit) {
            // A tap while a request is pending is ignored.
            if (!pending.compareAndSet(false, true)) {
                return;
            }
            showLoadingDialog();
            CttripNetExcutor.executor(this, CommonRequestConstants.JOINT_LOGIN_BIND_USER_CMD, new SendBindMessageActivity$2(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_bind_message);
        initTitleBarBack();
        setTitleBarText(R.string.send_bind_title);
        initViews();
        // Read after initViews, so the views exist when the masked number is shown below.
        userInfo = (UserInfo) getIntent().getSerializableExtra(BindingLoginActivity.OPEN_USER_INFO_KEY);
        phoneNumber = getIntent().getStringExtra("phone");
        phoneText.setText(getString(R.string.verify_code_sent_to, MaskUtil.maskPhoneNumber(phoneNumber)));
        // wrong codes allowed before the screen gives up
        countdown = 3;
        // Sets the first state of the button and icon for the empty field; it runs after the try
        // count is set, because while the count is still 0 the button would stay disabled.
        afterTextChanged(R.id.send_bind_code, codeEdit.getText());
    }
}
