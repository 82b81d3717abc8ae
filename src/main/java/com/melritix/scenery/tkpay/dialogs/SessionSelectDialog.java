/*
 * Shows a list of session strings in a dialog and reports the one the user taps. The constructors
 * store the context, list and callback through init; onCreate inflates the layout, builds a
 * SessionTimeAdapter over the list and attaches the click handler; a tap calls choose, which
 * passes the string and its index to ClickListener.selectTime, and then the dialog closes.
 */
package com.melritix.scenery.tkpay.dialogs;

import a.does.not.Exists0;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.tkpay.adapter.SessionTimeAdapter;
import com.melritix.trip.widget.ListViewInScroll;

import java.util.List;

public class SessionSelectDialog extends Dialog {
	private ListViewInScroll sessionLv;
	private SessionTimeAdapter adapter;
	private List<String> dataList;
	private Context mContext;
	/**
	 * May be null; choose then does nothing and a tap only closes the dialog.
	 */
	private ClickListener mListener;
	private DialogListener dialogListener;
	AdapterView.OnItemClickListener itemClickListener;

	static {
		fixHelper.fixfunc(new int[]{10217, 10218, 10219, 10220, 10221, 10222});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public SessionSelectDialog(Context context,int theme,List<String> data,ClickListener listener) {
		super(context,theme);
		// init must run before show, because onCreate reads dataList and mContext to build the
		// adapter.
		init(context,data,listener);
	}
	public SessionSelectDialog(Context context, List<String> data,ClickListener listener){
		super(context);
		init(context,data,listener);
	}

	/**
	 * dialog消失
	 */
	@Override
	public void dismiss() {
		super.dismiss();
	}

	/**
	 * Public, so it can be called again. choose always reads the current dataList, while the
	 * adapter was built from the list that was present when onCreate ran, so replacing the list
	 * later can make a tap's position index a different list.
	 */
	public void init(Context context,List<String> data,ClickListener listener){
		mContext = context;
		dataList = data;
		mListener = listener;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// the sessions' list; a tap chooses one (SessionSelectDialog$1)
		setContentView(R.layout.dialog_scenery_session);
		sessionLv = (ListViewInScroll) findViewById(R.id.lv_session);
		adapter = new SessionTimeAdapter(dataList, mContext);
		sessionLv.setAdapter(adapter);
		// Kept in a field so the same handler instance is attached to the list view.
		itemClickListener = new SessionSelectDialog$1(this);
		sessionLv.setOnItemClickListener(itemClickListener);
	}

	/**
	 * Hands the session at the position to the listener.
	 */
	static void choose(SessionSelectDialog dialog, int position) {
		if (dialog.mListener != null) {
			// The position comes from the list view and indexes dataList directly; for example, a
			// tap on the second row passes dataList.get(1) and 1 to selectTime.
			dialog.mListener.selectTime(dialog.dataList.get(position), position);
		}
	}

	public void setDialogListener(DialogListener listener) {
		dialogListener = listener;
	}

	public interface ClickListener {
		public void selectTime(String item,int position);
	}

	public interface DialogListener{
		void dismiss();
	}
}
