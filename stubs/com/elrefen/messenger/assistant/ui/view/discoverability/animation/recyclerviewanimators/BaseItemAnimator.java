/*
 * Stand-in for the base class of the app's copy of wasabeef recyclerview-animators 2.x
 * (BaseItemAnimator with the ViewPropertyAnimatorCompat listeners); the registry serves only 4.x,
 * whose API differs. Adds and removes run the subclass's animation, then report the end to the
 * RecyclerView; moves and changes are DefaultItemAnimator's.
 */
package com.elrefen.messenger.assistant.ui.view.discoverability.animation.recyclerviewanimators;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemAnimator extends DefaultItemAnimator {

  protected Interpolator interpolator = new DecelerateInterpolator();

  protected void preAnimateAdd(RecyclerView.ViewHolder holder) {
  }

  protected abstract void animateAddImpl(RecyclerView.ViewHolder holder);

  protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder);

  /**
   * In this stub the add animation runs at once and the method returns false, so RecyclerView does
   * not call runPendingAnimations for it. The 2.x library instead queues the holder, returns true
   * and starts the animation from runPendingAnimations.
   */
  @Override public boolean animateAdd(RecyclerView.ViewHolder holder) {
    endAnimation(holder);
    preAnimateAdd(holder);
    animateAddImpl(holder);
    return false;
  }

  @Override public boolean animateRemove(RecyclerView.ViewHolder holder) {
    endAnimation(holder);
    animateRemoveImpl(holder);
    return false;
  }

  protected long getAddDelay(RecyclerView.ViewHolder holder) {
    return Math.abs(holder.getAdapterPosition() * getAddDuration() / 4);
  }

  protected long getRemoveDelay(RecyclerView.ViewHolder holder) {
    return Math.abs(holder.getOldPosition() * getRemoveDuration() / 4);
  }

  protected class DefaultAddVpaListener implements ViewPropertyAnimatorListener {
    private final RecyclerView.ViewHolder holder;

    public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
      this.holder = holder;
    }

    @Override public void onAnimationStart(View view) {
      dispatchAddStarting(holder);
    }

    @Override public void onAnimationEnd(View view) {
      view.setAlpha(1f);
      view.setTranslationX(0f);
      dispatchAddFinished(holder);
    }

    @Override public void onAnimationCancel(View view) {
      view.setAlpha(1f);
      view.setTranslationX(0f);
    }
  }

  protected class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {
    private final RecyclerView.ViewHolder holder;

    public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
      this.holder = holder;
    }

    @Override public void onAnimationStart(View view) {
      dispatchRemoveStarting(holder);
    }

    @Override public void onAnimationEnd(View view) {
      view.setAlpha(1f);
      view.setTranslationX(0f);
      dispatchRemoveFinished(holder);
    }

    @Override public void onAnimationCancel(View view) {
      view.setAlpha(1f);
      view.setTranslationX(0f);
    }
  }
}
