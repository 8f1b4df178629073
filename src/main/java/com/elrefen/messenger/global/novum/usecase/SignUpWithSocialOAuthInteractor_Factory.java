/*
 * Makes a new SignUpWithSocialOAuthInteractor on every get() from the repository
 * repositoryProvider yields; set that provider before calling.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.novum.domain.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpWithSocialOAuthInteractor_Factory
    implements Factory<SignUpWithSocialOAuthInteractor> {
  public Provider<LoginRepository> repositoryProvider;

  @Override
  public SignUpWithSocialOAuthInteractor get() {
    return new SignUpWithSocialOAuthInteractor(repositoryProvider.get());
  }
}
