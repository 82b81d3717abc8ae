package com.melritix.trip.my;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.fragment.MyFeedbackFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

@PageTitle(titleResId = R.string.feedback_page)
public class FragmentBaseActivity extends TTSActivity {
    /**
     * Package-private with no initial value, so it is null until assigned. A FragmentTransaction
     * can be committed only once, so each change needs a new one.
     */
    FragmentTransaction transaction;

    private MyFeedbackFragment feedbackFragment;

    // Binds the native method bodies; the class reference below is never reached.
    static {
        fixHelper.fixfunc(new int[]{1019, 1020, 1021});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /** The feedback form (MyFeedbackFragment), titled by the "title" extra. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frag_base);
        initTitleBarBack();
        String title = getIntent().getStringExtra("title");
        setTitleBarText(title == null ? getString(R.string.my_feedback) : title);
        setTitleBarRightText(getString(R.string.feedback_replies));
        setTitleBarRightTextOnClickListener(this);
        transaction = fragmentManager.beginTransaction();
        feedbackFragment = new MyFeedbackFragment();
        transaction.replace(R.id.frag_base, feedbackFragment);
        transaction.commit();
    }

    /** The title bar's right text: the feedback sent and its replies, on the page of the form's kind. */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_TitleBarRightText) {
            startActivity(new Intent(this, FeedbackListActivity.class).putExtra("type", Integer.parseInt(feedbackFragment.kind())));
        }
    }
}
