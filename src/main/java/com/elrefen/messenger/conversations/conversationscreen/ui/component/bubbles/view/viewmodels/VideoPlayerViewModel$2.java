package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.viewmodels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * When the animation ends, it resets alpha to opaque and sets visibility to 8, which is View.GONE.
 */
public final class VideoPlayerViewModel$2 extends AnimatorListenerAdapter {
  // View that is reset to full alpha and hidden once the animation ends.
  public View view;

  @Override
  public void onAnimationEnd(Animator paramAnimator)
  {
    this.view.setAlpha(1.0F);
    this.view.setVisibility(8);
  }
}
