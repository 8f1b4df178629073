/*
 * Dagger Factory whose get builds a new ServiceInitializer from eight providers. Each call takes
 * fresh values from the providers, so it yields a new initializer every time.
 */
package com.elrefen.messenger.core.services;

import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.core.chat.MessengerChatLifecycleManager;
import com.elrefen.messenger.mvno.events.MvnoEventsHandler;
import com.elrefen.messenger.notifications.rtnotification.XmppRtNotificationManager;
import com.elrefen.messenger.session.FeaturesBootstrapper;
import com.elrefen.messenger.support.chat.domain.SupportChatStatusUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceInitializer_Factory implements Factory<ServiceInitializer> {
  /**
   * The provider fields are public and non-final; all eight must be assigned before get, because
   * get dereferences each one.
   */
  public Provider<XmppRtNotificationManager> xmppRtNotificationManagerProvider;

  public Provider<MessengerChatLifecycleManager> chatLifecycleManagerProvider;

  public Provider<AndroidConnectionMonitor> connectionMonitorProvider;

  public Provider<ChatApi> chatApiProvider;

  public Provider<ChatCore> chatCoreProvider;

  public Provider<FeaturesBootstrapper> featuresBootstrapperProvider;

  public Provider<MvnoEventsHandler> mvnoEventsHandlerProvider;

  public Provider<SupportChatStatusUpdater> supportChatStatusUpdaterProvider;

  @Override
  public ServiceInitializer get() {
    // Each provider feeds the constructor parameter of the same type, in order.
    return new ServiceInitializer(xmppRtNotificationManagerProvider.get(), chatLifecycleManagerProvider.get(), connectionMonitorProvider.get(), chatApiProvider.get(), chatCoreProvider.get(), featuresBootstrapperProvider.get(), mvnoEventsHandlerProvider.get(), supportChatStatusUpdaterProvider.get());
  }
}
