/*
 * Dagger factory that builds a ViewAnimator, wrapping animatorProvider in DoubleCheck.lazy so the
 * animator is created only on first use and then reused by that Lazy; animatorProvider must be set
 * before get.
 */
package com.elrefen.messenger.ui.animation;

import com.elrefen.messenger.ui.component.animation.PushInPushOutAnimator;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewAnimator_Factory implements Factory<ViewAnimator> {

  public Provider<PushInPushOutAnimator> animatorProvider;

  @Override
  public ViewAnimator get() {
    return new ViewAnimator(DoubleCheck.lazy(animatorProvider));
  }
}
