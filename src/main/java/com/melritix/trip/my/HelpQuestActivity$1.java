/*
 * Receives the single help load of HelpQuestActivity and fills its question list. MSG_DONE_SECOND
 * builds the expandable list from the loader's helpBean and sizes it for the scroll view. Above
 * the list it shows the kind's name, or, when there are no questions, a text whose tap opens the
 * feedback form. Every other message code counts as failure and shows the error page, whose tap
 * loads the questions again.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.home.bean.HelpBean;
import com.melritix.trip.my.adapter.HelpExpandableAdapter;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.HandlerCASE;

import java.util.ArrayList;
import java.util.List;

final class HelpQuestActivity$1 extends Handler {
	HelpQuestActivity activity;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{22249, 22250});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	HelpQuestActivity$1(HelpQuestActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * The kind's questions fill the list (none: the empty text, tap for feedback,
	 * HelpQuestActivity$1$2); a failure shows the error page, tap to load again
	 * (HelpQuestActivity$1$1).
	 */
	@Override
	public final void handleMessage(Message msg) {
		activity.cancelLoadingDialog();
		// Only MSG_DONE_SECOND counts as success here; for any other code the message object is
		// taken as the error text.
		if (msg.what != HandlerCASE.MSG_DONE_SECOND) {
			activity.setErrorDisplay(View.VISIBLE);
			activity.setErrorDisplayText((String) msg.obj);
			activity.setErrorDisplayClickListener(new HelpQuestActivity$1$1(this, activity, ViewEvent.FROM_ACTIVITY));
			return;
		}
		HelpBean bean = HelpQuestActivity.access$3400(activity).helpBean;
		List<HelpBean.HelpQuestList> questions = HelpQuestActivity.access$3200(activity,
				bean.getData() == null ? new ArrayList<HelpBean.HelpQuestList>() : bean.getData());
		HelpExpandableAdapter adapter = new HelpExpandableAdapter(activity, questions);
		adapter.groups = new ArrayList<String>();
		adapter.children = new ArrayList<List<String>>();
		for (HelpBean.HelpQuestList question : questions) {
			adapter.groups.add(question.getTITLE());
			List<String> answer = new ArrayList<String>();
			answer.add(question.getCONTENT());
			adapter.children.add(answer);
		}
		activity.helpAdapter = adapter;
		ExpandableListView list = HelpQuestActivity.access$3600(activity);
		list.setAdapter(adapter);
		// HelpActivity's shared sizer sets the list's height from the new adapter's rows.
		HelpActivity.setExpandableListHeight(list);
		RelativeLayout title = HelpQuestActivity.access$3300(activity);
		((TextView) title.findViewById(R.id.help_quest_title)).setText(questions.isEmpty()
				? activity.getString(R.string.help_none) : HelpQuestActivity.access$3800(activity));
		title.setVisibility(View.VISIBLE);
		if (questions.isEmpty()) {
			// A tap listener is set only when the result is empty.
			title.setOnClickListener(new HelpQuestActivity$1$2(this, activity, ViewEvent.FROM_ACTIVITY));
		}
		HelpQuestActivity.access$3000(activity).setVisibility(View.VISIBLE);
		// Back to the top once the list is in place.
		HelpQuestActivity.access$3700(activity).scrollTo(0, 0);
	}
}
