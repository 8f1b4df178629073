/*
 * Builds DiscoverabilityAnimator objects for Dagger from a Context provider held in a public
 * field.
 */
package com.elrefen.messenger.assistant.ui.view.discoverability.animation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverabilityAnimator_Factory
    implements Factory<DiscoverabilityAnimator> {
  public Provider<Context> contextProvider;

  /**
   * The field is read on every call, so whatever Provider it holds at that time supplies the
   * Context.
   */
  @Override
  public DiscoverabilityAnimator get() {
    return new DiscoverabilityAnimator(contextProvider.get());
  }
}
