package com.elrefen.messenger.notifications.push.notifications;

import dagger.MembersInjector;

/**
 * Dagger members injector for the receiver's injected fields.
 */
public final class MvnoNotificationDismissedReceiver_MembersInjector
        implements MembersInjector<MvnoNotificationDismissedReceiver> {
}
