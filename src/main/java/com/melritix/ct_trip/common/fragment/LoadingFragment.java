/*
 * Plays the frame animation held by the loading image from the time the activity is created until
 * the fragment detaches.
 */
package com.melritix.ct_trip.common.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.hybird.R;

/**
 *加载
 */
public class LoadingFragment extends TTSFragment {
    private ImageView loadingImage;
    private AnimationDrawable animation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View root = inflater.inflate(R.layout.fragment_loading, container, false);
            loadingImage = (ImageView) root.findViewById(R.id.loadingIV);
            // The drawable of loadingIV in fragment_loading must be an AnimationDrawable, or this
            // cast throws ClassCastException.
            animation = (AnimationDrawable) loadingImage.getDrawable();
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
       // Started here rather than in onCreateView, after animation has been assigned there.
       animation.start();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the animation on detach so it does not keep running once the fragment is gone.
        animation.stop();
    }
}
