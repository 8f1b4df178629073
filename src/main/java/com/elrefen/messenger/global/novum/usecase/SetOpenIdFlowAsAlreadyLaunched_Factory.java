/*
 * Creates a new SetOpenIdFlowAsAlreadyLaunched on each get() from the repository
 * repositoryProvider returns; that public field starts null and must be set first.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.novum.domain.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOpenIdFlowAsAlreadyLaunched_Factory
    implements Factory<SetOpenIdFlowAsAlreadyLaunched> {
  public Provider<LoginRepository> repositoryProvider;

  @Override
  public SetOpenIdFlowAsAlreadyLaunched get() {
    return new SetOpenIdFlowAsAlreadyLaunched(repositoryProvider.get());
  }
}
