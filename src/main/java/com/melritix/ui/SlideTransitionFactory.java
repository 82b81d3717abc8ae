/*
 * Builds a LayoutTransition from the slide_in_bottom and slide_out_bottom animator resources, for
 * children appearing and disappearing. The change animations keep LayoutTransition's defaults.
 * Each call creates a new transition and new animators.
 */
package com.melritix.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.LayoutTransition;
import android.content.Context;

import com.melritix.hybird.R;

public final class SlideTransitionFactory {
  public static LayoutTransition createSlideTransition(Context context) {
    LayoutTransition transition = new LayoutTransition();
    Animator appearing = AnimatorInflater.loadAnimator(context, R.animator.slide_in_bottom);
    Animator disappearing = AnimatorInflater.loadAnimator(context, R.animator.slide_out_bottom);
    transition.setAnimator(LayoutTransition.APPEARING, appearing);
    transition.setAnimator(LayoutTransition.DISAPPEARING, disappearing);
    return transition;
  }
}
