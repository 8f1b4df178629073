/*
 * Dagger factory that creates a new GetName from the current user repository provider on each
 * get().
 */
package com.elrefen.messenger.assistant.conversational.interactor;

import com.elrefen.messenger.session.currentuser.CurrentUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetName_Factory implements Factory<GetName> {
  public Provider<CurrentUserRepository> currentUserRepositoryProvider;

  @Override
  public GetName get() {
    return new GetName(currentUserRepositoryProvider.get());
  }
}
