/*
 * Screen where a signed-in member types an activation code and submits it. onClick trims and
 * checks the code, sets codeSubmitted and sends it with a $1 listener. When any answer arrives, $1
 * calls onActivated, which clears the flag and the loading dialog. onResume sends signed-out users
 * to LoginActivity and closes this screen.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import android.content.Intent;
import android.text.TextUtils;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * 激活码
 */
@PageTitle(titleResId = R.string.activate_code_page)
public class MyActivateCodingActivity extends TTSActivity {

    static {
        fixHelper.fixfunc(new int[]{7583, 7584, 7585, 7586});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MyActivateCodingActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_coding);
        initTitleBarBack();
        setTitleBarText(R.string.activate_coding_title);
        codeEdit = (EditText) findViewById(R.id.activate_coding_input);
        activateButton = (Button) findViewById(R.id.activate_coding_submit);
        activateButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() != R.id.activate_coding_submit) {
            return;
        }
        // Trimmed first, so a code made only of spaces counts as empty and gets the empty tip.
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            tip(getString(R.string.activate_coding_empty));
            return;
        }
        // one request at a time
        if (codeSubmitted) {
            return;
        }
        // Set before the request goes out and cleared only by onActivated, so any tap in between
        // returns above.
        codeSubmitted = true;
        showLoadingDialog();
        CttripNetExcutor.executor(this, CommonRequestConstants.ACTIVATE_CODING, new MyActivateCodingActivity$1(this, code));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // codes go to a member: without one the login screen comes first
        if (!UserInfoManger.isLogin()) {
            // This screen finishes instead of waiting underneath the login screen.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    private EditText codeEdit;//输入框

    private Button activateButton;//确定按钮

    /**
     * True from a send until its answer reaches onActivated.
     */
    private boolean codeSubmitted;

    /** The answer came (MyActivateCodingActivity$1): another code may go. */
    final void onActivated() {
        codeSubmitted = false;
        cancelLoadingDialog();
    }
}
