/*
 * Supplies SupportChatStatusUpdater instances, pairing a status-info refresher with a
 * connectivity-changes handler. Both providers arrive through the constructor and are final, so a
 * factory is fully wired as soon as it is built.
 */
package com.elrefen.messenger.support.chat.domain;

import com.elrefen.core.chat.ChatConnectivityChangesHandler;
import com.elrefen.support.chat.domain.RefreshSupportChatStatusInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatStatusUpdater_Factory implements Factory<SupportChatStatusUpdater> {
  public final Provider<RefreshSupportChatStatusInfo> refreshStatusInfoProvider;

  public final Provider<ChatConnectivityChangesHandler> connectivityChangesHandlerProvider;

  public SupportChatStatusUpdater_Factory(
      Provider<RefreshSupportChatStatusInfo> refreshStatusInfoProvider,
      Provider<ChatConnectivityChangesHandler> connectivityChangesHandlerProvider) {
    this.refreshStatusInfoProvider = refreshStatusInfoProvider;
    this.connectivityChangesHandlerProvider = connectivityChangesHandlerProvider;
  }

  @Override
  public SupportChatStatusUpdater get() {
    // Each call asks both providers again, so whether updaters share collaborators depends on what
    // those providers return.
    return new SupportChatStatusUpdater(
        refreshStatusInfoProvider.get(), connectivityChangesHandlerProvider.get());
  }
}
