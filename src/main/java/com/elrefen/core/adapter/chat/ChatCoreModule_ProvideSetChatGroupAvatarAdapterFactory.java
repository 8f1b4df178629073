/*
 * Supplies a SetChannelGroupAvatar by having ChatCoreModule expose a SetChannelGroupAvatarAdapter
 * taken from its provider. It fails fast with NullPointerException when the module returns null.
 */
package com.elrefen.core.adapter.chat;

import com.elrefen.chat.groupcreator.SetChannelGroupAvatar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatCoreModule_ProvideSetChatGroupAvatarAdapterFactory
    implements Factory<SetChannelGroupAvatar> {
  public ChatCoreModule module;

  public Provider<SetChannelGroupAvatarAdapter> adapterProvider;

  @Override
  public SetChannelGroupAvatar get() {
    return provideSetChannelGroupAvatar(module, adapterProvider.get());
  }

  /**
   * Callable without a factory instance; get() is this call with the stored module and a freshly
   * resolved adapter.
   */
  public static SetChannelGroupAvatar provideSetChannelGroupAvatar(
      ChatCoreModule instance, SetChannelGroupAvatarAdapter adapter) {
    return Preconditions.checkNotNull(
        instance.provideSetChannelGroupAvatar(adapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
