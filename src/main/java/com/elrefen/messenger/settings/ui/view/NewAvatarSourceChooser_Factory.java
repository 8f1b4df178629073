/*
 * Builds a NewAvatarSourceChooser each time get is called, pulling one instance from each of the
 * two provider fields. Both fields are public and unset here, so they must be assigned before get
 * runs.
 */
package com.elrefen.messenger.settings.ui.view;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAvatarSourceChooser_Factory implements Factory<NewAvatarSourceChooser> {
  public Provider<FeedbackProvider> feedbackProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  @Override
  public NewAvatarSourceChooser get() {
    // Each call asks both providers again, so scoping depends on what they return.
    return new NewAvatarSourceChooser(feedbackProvider.get(), deferredFactoryProvider.get());
  }
}
