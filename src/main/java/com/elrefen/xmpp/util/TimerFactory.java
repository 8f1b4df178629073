/*
 * Injectable Timer source; each call creates a Timer with its own thread.
 */
package com.elrefen.xmpp.util;

import java.util.Timer;

import javax.inject.Inject;

public class TimerFactory {

    @Inject
    public TimerFactory() {
    }

    public Timer createTimer() {
        return new Timer();
    }
}
