/*
 * Creates a SetChannelGroupAvatarAdapter wrapping the SetChatGroupAvatar interactor from its
 * provider, which has to be assigned before get() runs. Each call builds a new adapter.
 */
package com.elrefen.core.adapter.chat;

import com.elrefen.messenger.conversations.groupchat.profile.interactor.SetChatGroupAvatar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetChannelGroupAvatarAdapter_Factory
    implements Factory<SetChannelGroupAvatarAdapter> {
  public Provider<SetChatGroupAvatar> setChatGroupAvatarProvider;

  @Override
  public SetChannelGroupAvatarAdapter get() {
    return new SetChannelGroupAvatarAdapter(setChatGroupAvatarProvider.get());
  }
}
