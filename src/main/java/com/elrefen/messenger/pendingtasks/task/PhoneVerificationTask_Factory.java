/*
 * Builds a PhoneVerificationTask from three providers, passed in constructor order.
 */
package com.elrefen.messenger.pendingtasks.task;

import com.elrefen.messenger.pendingtasks.interactor.MarkPendingTaskAsCompleted;
import com.elrefen.messenger.pendingtasks.repository.PhoneVerificationTaskRepository;
import com.elrefen.messenger.verifyphone.VerifyPhoneActionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationTask_Factory implements Factory<PhoneVerificationTask> {
  /**
   * This field holds a Provider of VerifyPhoneActionProvider, and get unwraps it with get().
   */
  public Provider<VerifyPhoneActionProvider> verifyPhoneActionProvider;
  public Provider<PhoneVerificationTaskRepository> phoneVerificationTaskRepositoryProvider;
  public Provider<MarkPendingTaskAsCompleted> markTaskCompletedProvider;

  @Override
  public PhoneVerificationTask get() {
    // All three public provider fields must be set before this call, and each call returns a new
    // task.
    return new PhoneVerificationTask(verifyPhoneActionProvider.get(), phoneVerificationTaskRepositoryProvider.get(), markTaskCompletedProvider.get());
  }
}
