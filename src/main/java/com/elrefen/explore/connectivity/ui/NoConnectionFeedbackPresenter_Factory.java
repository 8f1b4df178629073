/*
 * Builds NoConnectionFeedbackPresenter objects by taking a FeedbackProvider and a Context from the
 * two providers stored at construction. The static create method wires the same two providers as
 * the constructor does.
 */
package com.elrefen.explore.connectivity.ui;

import android.content.Context;

import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoConnectionFeedbackPresenter_Factory implements Factory<NoConnectionFeedbackPresenter> {
  public final Provider<FeedbackProvider> feedbackProvider;

  public final Provider<Context> contextProvider;

  public NoConnectionFeedbackPresenter_Factory(Provider<FeedbackProvider> feedbackProvider,
      Provider<Context> contextProvider) {
    this.feedbackProvider = feedbackProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoConnectionFeedbackPresenter get() {
    // Both providers are asked again on every call and a new presenter is built each time, so
    // whether presenters share a feedback provider or context depends on how those providers are
    // scoped.
    return new NoConnectionFeedbackPresenter(feedbackProvider.get(), contextProvider.get());
  }

  public static NoConnectionFeedbackPresenter_Factory create(
      Provider<FeedbackProvider> feedbackProvider, Provider<Context> contextProvider) {
    return new NoConnectionFeedbackPresenter_Factory(feedbackProvider, contextProvider);
  }
}
