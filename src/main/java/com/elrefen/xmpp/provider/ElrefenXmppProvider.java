package com.elrefen.xmpp.provider;

import com.elrefen.xmpp.ElrefenXmpp;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Every call to getXmpp hands out the same shared ElrefenXmpp.INSTANCE, whichever provider instance
 * is used.
 */
@Singleton public class ElrefenXmppProvider {
    @Inject public ElrefenXmppProvider() {}

    public ElrefenXmpp getXmpp() {
        return ElrefenXmpp.instance;
    }
}
