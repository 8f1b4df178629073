/*
 * Supplies GetGroups: on each get() it asks interactorProvider for a GetGroupsInteractor and
 * passes it through the module's provideGetGroups. Any change to that module method therefore
 * takes effect here.
 */
package com.elrefen.messenger.conversations.groupchat.di;

import com.elrefen.messenger.conversations.groupchat.interactor.GetGroups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupChatModule_ProvideGetGroupsFactory implements Factory<GetGroups> {
  public final GroupChatModule module;

  public final Provider<GetGroupsInteractor> interactorProvider;

  public GroupChatModule_ProvideGetGroupsFactory(GroupChatModule module,
      Provider<GetGroupsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetGroups get() {
    GetGroups result = module.provideGetGroups(interactorProvider.get());
    // The module method is not @Nullable, so a null result throws NullPointerException instead of
    // being returned.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
