/*
 * Shows a frame animation while work is pending. onCreateView takes the AnimationDrawable from the
 * image view, onActivityCreated starts it, and onDetach stops it. The drawable is held in a field
 * so that the later callbacks can reach it.
 */
package com.melritix.trip.common.fragment;

import a.does.not.Exists2;

import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

@PageTitle(titleResId = R.string.loading_page)
public class LoadingFragment extends TTSFragment {
    private ImageView loadingImage;

    private AnimationDrawable animation;

    static {
        // 本类的 native 方法由 fixHelper 提供
        fixHelper.fixfunc(new int[]{5163, 5164, 5165, 5166});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public LoadingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_loading, container, false);
        loadingImage = (ImageView) root.findViewById(R.id.loadingIV);
        // Throws ClassCastException if the image drawable in fragment_loading is not an
        // AnimationDrawable.
        animation = (AnimationDrawable) loadingImage.getDrawable();
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The animation is started only after the activity is created; onCreateView, which sets
        // the field, has already run by then.
        animation.start();
    }

    /**
     * Stops the frames when the host lets the fragment go.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // The field is null if the fragment is detached before onCreateView ever ran.
        if (animation != null) {
            animation.stop();
        }
    }
}
