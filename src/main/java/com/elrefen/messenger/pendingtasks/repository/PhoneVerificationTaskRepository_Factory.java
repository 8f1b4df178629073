/*
 * Creates PhoneVerificationTaskRepository for Dagger from providers of the JobDispatcher and the
 * session-config use case.
 */
package com.elrefen.messenger.pendingtasks.repository;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.config.usecase.GetPhoneVerificationSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationTaskRepository_Factory
    implements Factory<PhoneVerificationTaskRepository> {
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public final Provider<GetPhoneVerificationSessionConfig> phoneVerificationSessionConfigProvider;
  public PhoneVerificationTaskRepository_Factory(
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<GetPhoneVerificationSessionConfig> phoneVerificationSessionConfigProvider) {
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.phoneVerificationSessionConfigProvider = phoneVerificationSessionConfigProvider;
  }

  @Override
  public PhoneVerificationTaskRepository get() {
    // Each call builds a new repository with the dependencies in constructor order. Because the
    // class is @Singleton, the component is the one that reuses an instance, and any failure from
    // a provider propagates out of get.
    return new PhoneVerificationTaskRepository(
        jobDispatcherProvider.get(),
        phoneVerificationSessionConfigProvider.get());
  }
}
