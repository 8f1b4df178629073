/*
 * Registers parsers for incoming IQ stanzas in Smack's ProviderManager, each keyed by child
 * element name and namespace. addIQProvider is a static call, so the registrations apply to the
 * whole process rather than to this object. The singleton only holds the injected TangleIQProvider
 * for use during registration. registerProviders must run before stanzas with these keys arrive
 * for them to be parsed by these providers.
 */
package com.elrefen.xmpp;

import com.elrefen.xmpp.extensions.FollowingIQ;
import com.elrefen.xmpp.extensions.Ping;
import com.elrefen.xmpp.extensions.deletion.DeleteMessagesIQResponse;
import com.elrefen.xmpp.extensions.neuralyzer.NotificationsSeenIQ;
import com.elrefen.xmpp.extensions.tangle.TangleIQProvider;
import com.elrefen.xmpp.muc.packet.MUCRequestRoomId;
import com.elrefen.xmpp.plugin.PushRosterPlugin;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smackx.muc.provider.MUCAdminProvider;
import org.jivesoftware.smackx.muc.provider.MUCOwnerProvider;

/**
 * Registers the app's IQ providers in Smack's ProviderManager.
 */
@Singleton
public class IQProvidersRegistrar {

    public TangleIQProvider tangleIQProvider;

    @Inject
    public IQProvidersRegistrar(TangleIQProvider tangleIQProvider) {
        this.tangleIQProvider = tangleIQProvider;
    }

    /**
     * Several entries share the element name query and differ only by namespace, so editing a
     * namespace string changes which stanzas a parser handles. The method ends by calling
     * registerTangleProvider.
     */
    public void registerProviders() {
        ProviderManager.addIQProvider(
                "query", "http://elrefen.com/jabber/notification", new NotificationsSeenIQ.Provider());

        ProviderManager.addIQProvider("query", "elrefen:iq:roster", new PushRosterPlugin.Provider());

        ProviderManager.addIQProvider("ping", "urn:xmpp:ping", new Ping.PingProvider());

        ProviderManager.addIQProvider("tangle", "urn:xmpp:tangle:1", tangleIQProvider);
        
        ProviderManager.addIQProvider("query", "http://jabber.org/protocol/muc#admin", new MUCAdminProvider());
        ProviderManager.addIQProvider("query", "http://jabber.org/protocol/muc#owner", new MUCOwnerProvider());
        ProviderManager.addIQProvider("create-group", "novum:group:creation", new MUCRequestRoomId.Provider());
        
        ProviderManager.addIQProvider("query", "http://elrefen.com/jabber/roster", new FollowingIQ.Provider());
        
        ProviderManager.addIQProvider("conversations", "novum:xmpp:msg-delete-one-way", new DeleteMessagesIQResponse.Provider());

        registerTangleProvider();
    }

    public void registerTangleProvider() {
        ProviderManager.addIQProvider("tangle", "urn:xmpp:tangle:1", new TangleIQProvider());
    }
}
