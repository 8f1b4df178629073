package com.elrefen.messenger.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewAnimator$1 extends AnimatorListenerAdapter {

  public View viewToHide;

  /**
   * Hides viewToHide only once the animation ends, so it must be set beforehand.
   */
  @Override
  public void onAnimationEnd(Animator paramAnimator) {
    viewToHide.setVisibility(View.GONE);
  }
}
