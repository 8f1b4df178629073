/*
 * Dagger factory that assembles XmppRtNotificationManager from twelve injected providers. The
 * constructor only stores the providers, and nothing is resolved until get, which builds a fresh
 * manager and pulls one dependency from each provider. Whether dependencies are shared between
 * managers therefore rests on how each provider is scoped in the surrounding graph, not on
 * anything in this class.
 */
package com.elrefen.messenger.notifications.rtnotification;

import com.elrefen.AppRatingNotificationHandler;
import com.elrefen.chat.components.TChatCore;
import com.elrefen.commons.util.LocalBroadcastManager;
import com.elrefen.contacts.domain.ContactsEventObserver;
import com.elrefen.messenger.assistant.notification.AssistantNotificationHandler;
import com.elrefen.messenger.login.interactor.RenewSession;
import com.elrefen.messenger.mvno.usecase.ioc.ShowMvnoNotification;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsStates;
import com.elrefen.messenger.support.chat.ui.model.SupportRTNotificationListener;
import com.elrefen.messenger.users.interactor.GetUsersData;
import com.elrefen.support.ticketing.notifications.TicketingRTNotificationHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One instance of this factory can serve many get calls. It keeps no record of managers already
 * built, so each call yields a separate XmppRtNotificationManager.
 */
public final class XmppRtNotificationManager_Factory implements Factory<XmppRtNotificationManager> {
    /**
     * Held as a provider rather than an instance so each get call can request the dependency anew;
     * the same holds for every field below.
     */
    public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

    public final Provider<SupportRTNotificationListener> supportRTNotificationListenerProvider;

    public final Provider<ShowMvnoNotification> showMvnoNotificationProvider;

    public final Provider<RenewSession> renewSessionProvider;

    public final Provider<GetUsersData> getUsersDataProvider;

    public final Provider<TChatCore> tChatCoreProvider;

    public final Provider<AssistantNotificationHandler> assistantNotificationHandlerProvider;

    public final Provider<AppRatingNotificationHandler> appRatingNotificationHandlerProvider;

    public final Provider<ContactsEventObserver> contactsEventObserverProvider;

    public final Provider<TicketingRTNotificationHandler> ticketingRTNotificationHandlerProvider;

    public final Provider<NotificationsStates> notificationsStatesProvider;

    public final Provider<RtParser> rtParserProvider;

    /**
     * Stores each provider unchanged and calls none of them, so building this factory does no work
     * and cannot fail on a dependency that is not ready yet.
     */
    public XmppRtNotificationManager_Factory(
        Provider<LocalBroadcastManager> localBroadcastManagerProvider,
        Provider<SupportRTNotificationListener> supportRTNotificationListenerProvider,
        Provider<ShowMvnoNotification> showMvnoNotificationProvider,
        Provider<RenewSession> renewSessionProvider,
        Provider<GetUsersData> getUsersDataProvider,
        Provider<TChatCore> tChatCoreProvider,
        Provider<AssistantNotificationHandler> assistantNotificationHandlerProvider,
        Provider<AppRatingNotificationHandler> appRatingNotificationHandlerProvider,
        Provider<ContactsEventObserver> contactsEventObserverProvider,
        Provider<TicketingRTNotificationHandler> ticketingRTNotificationHandlerProvider,
        Provider<NotificationsStates> notificationsStatesProvider,
        Provider<RtParser> rtParserProvider) {

        this.localBroadcastManagerProvider = localBroadcastManagerProvider;

        this.supportRTNotificationListenerProvider = supportRTNotificationListenerProvider;

        this.showMvnoNotificationProvider = showMvnoNotificationProvider;

        this.renewSessionProvider = renewSessionProvider;

        this.getUsersDataProvider = getUsersDataProvider;

        this.tChatCoreProvider = tChatCoreProvider;

        this.assistantNotificationHandlerProvider = assistantNotificationHandlerProvider;

        this.appRatingNotificationHandlerProvider = appRatingNotificationHandlerProvider;

        this.contactsEventObserverProvider = contactsEventObserverProvider;

        this.ticketingRTNotificationHandlerProvider = ticketingRTNotificationHandlerProvider;

        this.notificationsStatesProvider = notificationsStatesProvider;

        this.rtParserProvider = rtParserProvider;
    }

    @Override
    public XmppRtNotificationManager get() {
        // Arguments are passed in the order of the manager's constructor parameters. Since all
        // twelve types differ, a swapped pair fails to compile rather than miswiring. Java
        // evaluates arguments left to right, so each provider's get runs in this listed order,
        // which matters for any provider with side effects.
        return new XmppRtNotificationManager(
            localBroadcastManagerProvider.get(),
            supportRTNotificationListenerProvider.get(),
            showMvnoNotificationProvider.get(),
            renewSessionProvider.get(),
            getUsersDataProvider.get(),
            tChatCoreProvider.get(),
            assistantNotificationHandlerProvider.get(),
            appRatingNotificationHandlerProvider.get(),
            contactsEventObserverProvider.get(),
            ticketingRTNotificationHandlerProvider.get(),
            notificationsStatesProvider.get(),
            rtParserProvider.get());
    }
}
