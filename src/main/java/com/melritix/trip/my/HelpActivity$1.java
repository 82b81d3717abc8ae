/*
 * Receives the two help loads that HelpActivity starts through HelpDataLoader and fills the page
 * from them. MSG_DONE brings the question kinds, which are stored on the activity and turned into
 * the grid's names and icons. MSG_DONE_SECOND brings the frequent questions, which become an
 * expandable list sized to fit inside the scroll view. Any other message shows its text on the
 * error page.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.home.bean.HelpBean;
import com.melritix.trip.home.bean.HelpOftenBean;
import com.melritix.trip.home.data.HelpDataLoader;
import com.melritix.trip.my.adapter.HelpExpandableAdapter;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.HandlerCASE;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HelpActivity$1 extends Handler {
	
	HelpActivity activity;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{18108, 18109});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	HelpActivity$1(HelpActivity activity) {
		this.activity = activity;
	}

	/**
	 * The kinds fill the grid (eight places: those not given stay empty); the frequent questions
	 * fill the list, under which the feedback link shows (HelpActivity$1$2). A failure shows the
	 * error page, tap to load again (HelpActivity$1$1).
	 */
	@Override
	public final void handleMessage(Message message) {
		// Runs for every message, so the first of the two responses closes the dialog even while
		// the other is still loading.
		activity.cancelLoadingDialog();
		HelpDataLoader loader = HelpActivity.access$4200(activity);
		switch (message.what) {
			case HandlerCASE.MSG_DONE: {
				List<HelpOftenBean.HelpOftenQuestList> kinds = loader.helpOftenBean.getDetail() == null
						? new ArrayList<HelpOftenBean.HelpOftenQuestList>() : loader.helpOftenBean.getDetail();
				HelpActivity.access$3300(activity, kinds);
				// At least eight places, because HelpActivity.access$4700 reads indexes 0 to 7;
				// more kinds make a longer array, but the grid still shows only the first eight.
				String[] names = new String[Math.max(8, kinds.size())];
				int[] icons = new int[names.length];
				Map icon = HelpActivity.access$4600(activity);
				for (int i = 0; i < names.length; i++) {
					names[i] = i < kinds.size() ? kinds.get(i).getTypeName() : "";
					Object id = i < kinds.size() ? icon.get(kinds.get(i).getTypeCode()) : null;
					// Known codes take their icon from the activity's map, unknown codes get the
					// other-kind icon, and empty places get 0. For example, kinds with codes
					// zhifuMobile, an unmapped code and otherMobile give help_type_pay,
					// help_type_other and help_type_other, then five empty places.
					icons[i] = id instanceof Integer ? (Integer) id : (i < kinds.size() ? R.drawable.help_type_other : 0);
				}
				HelpActivity.access$3500(activity, names);
				HelpActivity.access$3400(activity, icons);
				HelpActivity.access$3200(activity, activity.getString(R.string.help_kinds));
				HelpActivity.access$4700(activity);
				HelpActivity.access$3000(activity).setVisibility(View.VISIBLE);
				break;
			}
			case HandlerCASE.MSG_DONE_SECOND: {
				List<HelpBean.HelpQuestList> questions = loader.helpBean.getData() == null
						? new ArrayList<HelpBean.HelpQuestList>() : loader.helpBean.getData();
				HelpActivity.access$3800(activity, questions);
				HelpActivity.access$3700(activity, activity.getString(R.string.help_hot));
				HelpExpandableAdapter adapter = new HelpExpandableAdapter(activity, questions);
				// One group title per question and a one-item answer list for each, both in
				// question order, so group i and child list i belong together.
				adapter.groups = new ArrayList<String>();
				adapter.children = new ArrayList<List<String>>();
				for (HelpBean.HelpQuestList question : questions) {
					adapter.groups.add(question.getTITLE());
					List<String> answer = new ArrayList<String>();
					answer.add(question.getCONTENT());
					adapter.children.add(answer);
				}
				activity.helpAdapter = adapter;
				ExpandableListView list = HelpActivity.access$4900(activity);
				list.setAdapter(adapter);
				// Sized only after the adapter is set, because the height is measured from the
				// adapter's rows.
				HelpActivity.setExpandableListHeight(list);
				((TextView) HelpActivity.access$3900(activity).findViewById(R.id.help_quest_title))
						.setText(HelpActivity.access$5100(activity));
				HelpActivity.access$3900(activity).setVisibility(View.VISIBLE);
				HelpActivity.access$4000(activity).setVisibility(View.VISIBLE);
				LinearLayout bottom = HelpActivity.access$3600(activity);
				bottom.setVisibility(View.VISIBLE);
				bottom.setOnClickListener(new HelpActivity$1$2(this, activity, ViewEvent.FROM_ACTIVITY));
				// Back to the top once the questions are in place.
				HelpActivity.access$5200(activity).scrollTo(0, 0);
				break;
			}
			default:
				activity.setErrorDisplay(View.VISIBLE);
				activity.setErrorDisplayText((String) message.obj);
				activity.setErrorDisplayClickListener(new HelpActivity$1$1(this, activity, ViewEvent.FROM_ACTIVITY));
				break;
		}
	}
}
