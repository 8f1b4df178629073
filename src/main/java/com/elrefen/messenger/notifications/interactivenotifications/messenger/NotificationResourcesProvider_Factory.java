/*
 * Dagger factory that builds a new NotificationResourcesProvider on each get call. It needs no
 * dependencies, so a single shared INSTANCE is enough.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import dagger.internal.Factory;

public final class NotificationResourcesProvider_Factory implements Factory<NotificationResourcesProvider> {
    public static final NotificationResourcesProvider_Factory INSTANCE = new NotificationResourcesProvider_Factory();

    @Override
    public NotificationResourcesProvider get() {
        return new NotificationResourcesProvider();
    }
}
