/*
 * Builds a GetRemoteConfigMessageHandler from a message sender provider and a GetRemoteConfig
 * provider, resolving both on each get() call; neither field may be left unset.
 */
package com.elrefen.web.bridge;

import com.elrefen.remoteconfig.domain.GetRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRemoteConfigMessageHandler_Factory implements Factory<GetRemoteConfigMessageHandler> {
  public Provider<WebMessageSender> webMessageSender;

  public Provider<GetRemoteConfig> getRemoteConfig;

  @Override
  public GetRemoteConfigMessageHandler get() {
    return new GetRemoteConfigMessageHandler(webMessageSender.get(), getRemoteConfig.get());
  }
}
