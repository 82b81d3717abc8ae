/*
 * Enforces a 140-character limit on the activity's share text: each edit either updates the
 * remaining-count label or, past 140, warns and cuts the text back.
 */
package com.melritix.weibo;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

/** 字数统计，超过140字时截断 */
final class ShareToWeiboActivity$1 implements TextWatcher {
	int lastLength = 0;
	final ShareToWeiboActivity activity;

	ShareToWeiboActivity$1(ShareToWeiboActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		String txt = s.toString();
		lastLength = txt.length();
		if (lastLength > 140) {
			Toast.makeText(activity, "微博内容不要超过140个字！", Toast.LENGTH_SHORT).show();
			// setText re-enters this listener with exactly 140 characters, so the else branch then
			// shows 0 remaining.
			activity.contentEdit.setText(txt.substring(0, 140));
			activity.contentEdit.clearFocus();
		} else {
			activity.countLabel.setText("您还可以输入" + (140 - lastLength) + "字");
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public final void afterTextChanged(Editable s) {
	}
}
