package com.elrefen.messenger.ui.animation;

import android.animation.Animator;

/**
 * An animator listener that does nothing: subclasses override only the callbacks they need.
 */
public abstract class VoidAnimatorListener implements Animator.AnimatorListener {

  @Override public void onAnimationStart(Animator animation) {
  }

  @Override public void onAnimationEnd(Animator animation) {
  }

  @Override public void onAnimationCancel(Animator animation) {
  }

  @Override public void onAnimationRepeat(Animator animation) {
  }
}
