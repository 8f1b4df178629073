package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.viewmodels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * When the animation ends, it restores full alpha so later animations start from opaque.
 */
public final class VideoPlayerViewModel$1 extends AnimatorListenerAdapter {
  // View whose alpha is restored once the animation ends.
  public View view;

  @Override
  public void onAnimationEnd(Animator paramAnimator)
  {
    this.view.setAlpha(1.0F);
  }
}
