/*
 * Dagger factory that builds a new SectionItemRenderer on each get, passing the FeedbackProvider
 * taken from feedbackProviderProvider.
 */
package com.elrefen.messenger.settings.ui.renderer;

import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionItemRenderer_Factory implements Factory<SectionItemRenderer> {
  public Provider<FeedbackProvider> feedbackProviderProvider;

  @Override
  public SectionItemRenderer get() {
    return new SectionItemRenderer(feedbackProviderProvider.get());
  }
}
