/*
 * Creates a new ShowConnectionErrorToast on each get call with a FeedbackProvider taken from the
 * provider; that field must be set first or get throws NullPointerException.
 */
package com.elrefen.messenger.global.signup.action;

import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowConnectionErrorToast_Factory
    implements Factory<ShowConnectionErrorToast> {
  public Provider<FeedbackProvider> feedbackProviderProvider;

  @Override
  public ShowConnectionErrorToast get() {
    return new ShowConnectionErrorToast(feedbackProviderProvider.get());
  }
}
