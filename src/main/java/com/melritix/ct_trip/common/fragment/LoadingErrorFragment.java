/*
 * Shows an error view whose text comes from the "msg" argument, and requires the host activity to
 * implement OnLoadingNetErrorListener. A tap anywhere on the root view goes to an
 * ErrorClickListener built with this fragment.
 */
package com.melritix.ct_trip.common.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.hybird.R;

/**
 *  网络加载错误页面
 *
 */
public class LoadingErrorFragment extends TTSFragment {
     LinearLayout errorLayout;
     TextView errorText;
     ImageView errorImage;
     OnLoadingNetErrorListener listener;
    private String message;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments() must not return null, so the fragment has to be created with a Bundle; a
    // missing "msg" key becomes "".
    message = getArguments().getString("msg");
    if (message == null)
        message = "";
}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.view_error_display, container, false);
        errorLayout = (LinearLayout) root.findViewById(R.id.layout_error_display);
        // Forced visible here regardless of what the layout declares.
        errorLayout.setVisibility(View.VISIBLE);
        errorText = (TextView) root.findViewById(R.id.error_text);
        errorImage = (ImageView) root.findViewById(R.id.error_img);
        errorText.setText(message);
        root.setOnClickListener(new ErrorClickListener(this));
        return root;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // onAttach runs before onCreate, so a host that fails this cast makes the fragment
            // fail before any view is built.
            listener = (OnLoadingNetErrorListener)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()+ "must implement OnLoadingNetErrorListener");
        }
    }

}
