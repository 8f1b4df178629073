package com.elrefen.messenger.ui.animation;

import com.elrefen.messenger.ui.component.animation.PushInPushOutAnimator;

import dagger.Lazy;

import javax.inject.Inject;

public class ViewAnimator {

	/**
	 * Receives the animator wrapped in Lazy, which defers building it until get().
	 */
	@Inject public ViewAnimator(final Lazy<PushInPushOutAnimator> animator)
	{
	}
}
