/*
 * Shows an error view with a message taken from the arguments, and reports a tap anywhere on it to
 * the host. onAttach keeps the host as a listener only if it implements ErrorViewListener.
 * onCreate fixes the message, and onCreateView puts it on screen and makes the whole root
 * clickable.
 */
package com.melritix.trip.common.fragment;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

@PageTitle(titleResId = R.string.loading_error_page)
public class LoadingErrorFragment extends TTSFragment {

	/*
     * 界面布局及控件
	 */
    LinearLayout retryLayout;

    ImageView errorIcon;

    TextView messageView;

    /**
     * Null when the host does not implement ErrorViewListener; taps are then ignored.
     */
    ErrorViewListener listener;

    /*
     * 内部数据
	 */
    private String message;

    static {
        // 本类的 native 方法由 fixHelper 提供
        fixHelper.fixfunc(new int[]{2033, 2034, 2035, 2036, 2037});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public LoadingErrorFragment() {
    }

    /**
     * A host that implements ErrorViewListener is told of a tap on the error view.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ErrorViewListener) {
            listener = (ErrorViewListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.view_error_display, container, false);
        retryLayout = (LinearLayout) root.findViewById(R.id.layout_error_display);
        // Forces the error layout visible, whatever visibility it has in the layout file.
        retryLayout.setVisibility(View.VISIBLE);
        messageView = (TextView) root.findViewById(R.id.error_text);
        errorIcon = (ImageView) root.findViewById(R.id.error_img);
        // onCreate runs before onCreateView and turns a missing message into "", so the text here
        // is never null.
        messageView.setText(message);
        // The whole root is the tap target, not only the icon or the text.
        root.setOnClickListener(this);
        return root;
    }

    /**
     * The message comes in the arguments under "msg"; a missing one shows as "".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        message = args == null ? null : args.getString("msg");
        if (message == null) {
            message = "";
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.errorViewClick();
        }
    }
}
