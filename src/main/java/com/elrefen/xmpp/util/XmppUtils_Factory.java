/*
 * Dagger factory whose get builds a new XmppUtils on every call via INSTANCE.
 */
package com.elrefen.xmpp.util;

import dagger.internal.Factory;

public final class XmppUtils_Factory implements Factory<XmppUtils> {
    public static final XmppUtils_Factory INSTANCE = new XmppUtils_Factory();

    @Override
    public XmppUtils get() {
        return new XmppUtils();
    }
}
