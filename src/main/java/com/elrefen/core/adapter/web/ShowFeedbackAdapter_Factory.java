/*
 * Creates a new ShowFeedbackAdapter around the current FeedbackProvider on each get() call; the
 * public provider field must be set first.
 */
package com.elrefen.core.adapter.web;

import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowFeedbackAdapter_Factory implements Factory<ShowFeedbackAdapter> {
  public Provider<FeedbackProvider> feedbackProviderProvider;

  @Override
  public ShowFeedbackAdapter get() {
    return new ShowFeedbackAdapter(feedbackProviderProvider.get());
  }
}
