package com.elrefen.xmpp.plugin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the Handler whose own thread runs the XMPP work.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface XmppHandler {
}
