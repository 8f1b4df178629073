/*
 * Creates SignUpRepository instances in two ways. get pulls every dependency from its provider on
 * each call, so each call yields a new repository. The static newInstance takes already resolved
 * dependencies but accepts the API client as Object and casts it, so passing anything other than a
 * SignUpApiClient throws ClassCastException. All four provider fields must be set before get.
 */
package com.elrefen.messenger.global.signup.ioc;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.global.login.domain.Login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpRepository_Factory implements Factory<SignUpRepository> {
  public Provider<SignUpApiClient> apiClientProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  public Provider<JobDispatcher> jobDispatcherProvider;

  public Provider<Login> loginProvider;

  @Override
  public SignUpRepository get() {
    return new SignUpRepository(
        apiClientProvider.get(),
        deferredFactoryProvider.get(),
        jobDispatcherProvider.get(),
        loginProvider.get());
  }

  public static SignUpRepository newInstance(
      Object apiClient, DeferredFactory deferredFactory, JobDispatcher jobDispatcher, Login login) {
    return new SignUpRepository(
        (SignUpApiClient) apiClient,
        deferredFactory,
        jobDispatcher,
        login);
  }
}
