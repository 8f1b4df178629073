/*
 * Supplies LeaveGroup by passing a provided LeaveGroupInteractor through the module method and
 * null-checking the result.
 */
package com.elrefen.messenger.conversations.groupchat.profile.di;

import com.elrefen.messenger.conversations.groupchat.profile.interactor.LeaveGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupChatDetailModule_ProvideLeaveGroupFactory implements Factory<LeaveGroup> {
  public GroupChatDetailModule module;

  public Provider<LeaveGroupInteractor> leaveGroupInteractorProvider;

  /**
   * Static, so the module call and null check can run without a factory instance; get() delegates
   * here with its own module and provider.
   */
  public static LeaveGroup provideLeaveGroup(GroupChatDetailModule module,
      LeaveGroupInteractor interactor) {
    LeaveGroup leaveGroup = module.provideLeaveGroup(interactor);
    Preconditions.checkNotNull(leaveGroup, "Cannot return null from a non-@Nullable @Provides method");
    return leaveGroup;
  }

  @Override
  public LeaveGroup get() {
    return provideLeaveGroup(module, leaveGroupInteractorProvider.get());
  }
}
