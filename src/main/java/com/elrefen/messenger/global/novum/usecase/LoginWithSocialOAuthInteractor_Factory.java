/*
 * Makes a new LoginWithSocialOAuthInteractor on every get(), using whatever repository
 * repositoryProvider returns; that provider must be set before the call.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.novum.domain.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithSocialOAuthInteractor_Factory
    implements Factory<LoginWithSocialOAuthInteractor> {
  public Provider<LoginRepository> repositoryProvider;

  @Override
  public LoginWithSocialOAuthInteractor get() {
    return new LoginWithSocialOAuthInteractor(repositoryProvider.get());
  }
}
