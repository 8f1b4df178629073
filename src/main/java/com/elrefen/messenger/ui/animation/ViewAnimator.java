/*
 * Injectable animation helper whose constructor takes a lazily created PushInPushOutAnimator, plus
 * a listener that hides a view once its animation ends.
 */
package com.elrefen.messenger.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.elrefen.messenger.ui.component.animation.PushInPushOutAnimator;

import dagger.Lazy;

import javax.inject.Inject;

public class ViewAnimator {

	@Inject public ViewAnimator(final Lazy<PushInPushOutAnimator> animator)
	{
	}

	public static class HideViewOnEndListener extends AnimatorListenerAdapter {

		/**
		 * Must be assigned before the animation ends, or onAnimationEnd throws
		 * NullPointerException.
		 */
		public View viewToHide;

		@Override
		public void onAnimationEnd(Animator animator) {
			viewToHide.setVisibility(View.GONE);
		}
	}
}
