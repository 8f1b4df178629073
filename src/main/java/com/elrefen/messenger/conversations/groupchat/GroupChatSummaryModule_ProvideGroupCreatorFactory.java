/*
 * Supplies the CreateGroup binding: get() passes a CreateGroupInteractor from interactorProvider
 * to the module's provideGroupCreator and returns the result.
 */
package com.elrefen.messenger.conversations.groupchat;

import com.elrefen.messenger.conversations.groupchat.di.CreateGroupInteractor;
import com.elrefen.messenger.conversations.groupchat.interactor.CreateGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupChatSummaryModule_ProvideGroupCreatorFactory implements Factory<CreateGroup> {
  public GroupChatSummaryModule module;

  public Provider<CreateGroupInteractor> interactorProvider;

  @Override
  public CreateGroup get() {
    CreateGroup result = module.provideGroupCreator(interactorProvider.get());
    // A null from the module method throws NullPointerException instead of being handed to
    // callers.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
