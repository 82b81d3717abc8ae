/*
 * Inflates the subscribe dialog layout and attaches a listener from this package to its confirm
 * button, passing this fragment so the listener can reach it.
 */
package com.melritix.ct_trip.tk.fragment.linessearchresult;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.melritix.hybird.R;

public class SubscribeDialogFragment extends Fragment {

	Button confirmButton;

	private void initViews(View view) {

		// Assigned only during onCreateView, so the field is null until the view exists.
		confirmButton = (Button) view.findViewById(R.id.Button01);
		confirmButton.setOnClickListener(new SubscribeClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.fragment_linessearchresult_subscribe_dialog,
				container, false);

		initViews(view);
		return view;
	}

}
