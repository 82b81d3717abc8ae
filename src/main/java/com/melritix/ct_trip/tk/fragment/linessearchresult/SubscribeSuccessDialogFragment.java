/*
 * Inflates the subscribe-success dialog layout and wires its confirm button to a listener from
 * this package that receives this fragment.
 */
package com.melritix.ct_trip.tk.fragment.linessearchresult;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.melritix.hybird.R;

public class SubscribeSuccessDialogFragment extends Fragment {

	Button confirmButton;

	private void initViews(View view) {

		// Assigned only during onCreateView, so the field is null until the view has been built.
		confirmButton = (Button) view.findViewById(R.id.Button01);
		confirmButton.setOnClickListener(new SubscribeSuccessClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.fragment_linessearchresult_subscribe_success_dialog,
				container, false);

		initViews(view);
		return view;
	}

}
