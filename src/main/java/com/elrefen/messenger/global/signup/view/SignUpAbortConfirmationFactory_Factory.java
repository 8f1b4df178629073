/*
 * Dagger factory that returns a new SignUpAbortConfirmationFactory on every get(), built from the
 * FeedbackFactory that the provider supplies.
 */
package com.elrefen.messenger.global.signup.view;

import com.elrefen.messenger.global.FeedbackFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpAbortConfirmationFactory_Factory implements Factory<SignUpAbortConfirmationFactory> {
  /**
   * Has to be assigned before get() is first called, because get() uses it directly.
   */
  public Provider<FeedbackFactory> feedbackFactoryProvider;

  @Override
  public SignUpAbortConfirmationFactory get() {
    return new SignUpAbortConfirmationFactory(feedbackFactoryProvider.get());
  }
}
