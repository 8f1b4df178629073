/*
 * Dagger factory for XmppRtNotificationFactory. No constructor sets jsonProvider, so it must be
 * assigned before get, which otherwise throws NullPointerException.
 */
package com.elrefen.messenger.notifications.rtnotification;

import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XmppRtNotificationFactory_Factory implements Factory<XmppRtNotificationFactory> {
    public Provider<Json> jsonProvider;

    @Override
    public XmppRtNotificationFactory get() {
        return new XmppRtNotificationFactory(jsonProvider.get());
    }
}
