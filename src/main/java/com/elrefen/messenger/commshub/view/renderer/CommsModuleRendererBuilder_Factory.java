/*
 * Assembles a CommsModuleRendererBuilder from three renderers: pinned conversations, recent
 * conversations and channels.
 */
package com.elrefen.messenger.commshub.view.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommsModuleRendererBuilder_Factory
    implements Factory<CommsModuleRendererBuilder> {
  public Provider<PinnedConversationsModuleRenderer>
      pinnedConversationsModuleRendererProvider;

  public Provider<RecentConversationsModuleRenderer>
      recentConversationsModuleRendererProvider;

  public Provider<ChannelsModuleRenderer> channelsModuleRendererProvider;

  @Override
  public CommsModuleRendererBuilder get() {
    // Each provider is asked once per call, in the pinned, recent, channels order the constructor
    // expects; all three fields must be assigned beforehand or get() throws.
    return new CommsModuleRendererBuilder(
        pinnedConversationsModuleRendererProvider.get(),
        recentConversationsModuleRendererProvider.get(),
        channelsModuleRendererProvider.get());
  }
}
