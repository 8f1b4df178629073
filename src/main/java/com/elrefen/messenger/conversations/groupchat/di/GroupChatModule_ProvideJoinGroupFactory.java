/*
 * Supplies JoinGroup: get() fetches a JoinGroupInteractor and delegates to the static
 * provideJoinGroup, which calls the module method and checks its result. The static form takes the
 * module as an argument, so it does not depend on this factory's fields.
 */
package com.elrefen.messenger.conversations.groupchat.di;

import com.elrefen.messenger.conversations.groupchat.profile.di.JoinGroupInteractor;
import com.elrefen.messenger.conversations.groupchat.profile.interactor.JoinGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupChatModule_ProvideJoinGroupFactory implements Factory<JoinGroup> {
  public GroupChatModule module;

  public Provider<JoinGroupInteractor> interactorProvider;

  public static JoinGroup provideJoinGroup(GroupChatModule instance, JoinGroupInteractor interactor) {
    JoinGroup result = instance.provideJoinGroup(interactor);
    // A null from the module's provideJoinGroup throws NullPointerException rather than reaching
    // callers.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public JoinGroup get() {
    return provideJoinGroup(module, interactorProvider.get());
  }
}
