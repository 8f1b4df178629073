/*
 * Wires the chat API into ChatCore at construction, then starts and stops a fixed group of six
 * core services together with the chat engine. Start runs every service's startMonitoring before
 * the chat is set up; stop runs every service's stop and then stops ChatCore.
 */
package com.elrefen.messenger.core.services;

import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.commons.services.CoreService;
import com.elrefen.core.chat.MessengerChatLifecycleManager;
import com.elrefen.messenger.mvno.events.MvnoEventsHandler;
import com.elrefen.messenger.notifications.rtnotification.XmppRtNotificationManager;
import com.elrefen.messenger.session.FeaturesBootstrapper;
import com.elrefen.messenger.support.chat.domain.SupportChatStatusUpdater;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class ServiceInitializer {
  public final ChatCore chatCore;
  public final MessengerChatLifecycleManager chatLifecycleManager;
  public final Set<CoreService> coreServices;

  @Inject public ServiceInitializer(final XmppRtNotificationManager xmppRtNotificationManager,
      final MessengerChatLifecycleManager chatLifecycleManager,
      final AndroidConnectionMonitor connectionMonitor, final ChatApi chatApi,
      final ChatCore chatCore, final FeaturesBootstrapper featuresBootstrapper,
      final MvnoEventsHandler mvnoEventsHandler,
      final SupportChatStatusUpdater supportChatStatusUpdater) {
    this.chatCore = chatCore;
    this.chatLifecycleManager = chatLifecycleManager;
    // Set before any start, so ChatCore has its API when start runs.
    this.chatCore.setChatApi(chatApi);
    // Held in a HashSet, so the order in which services start and stop is not fixed, and no
    // service may rely on another starting first. The set is unmodifiable, so the group stays as
    // built.
    this.coreServices = Collections.unmodifiableSet(
        new HashSet<CoreService>() {{
          add(xmppRtNotificationManager);
          add(chatLifecycleManager);
          add(connectionMonitor);
          add(featuresBootstrapper);
          add(mvnoEventsHandler);
          add(supportChatStatusUpdater);
        }});
  }

  public void startServices() {
    for (CoreService service : coreServices) {
      service.startMonitoring();
    }
    // Nothing else sets up the XMPP instance and the chat engine: done once the services run.
    chatLifecycleManager.initializeChat();
    // ChatCore starts last, after the chat lifecycle is initialized.
    chatCore.start();
  }

  public void stopServices() {
    for (CoreService service : coreServices) {
      service.stop();
    }
    chatCore.stop();
  }
}
