/*
 * Injectable wrapper over System.currentTimeMillis, so another clock can be injected.
 */
package com.elrefen.xmpp.util;

import javax.inject.Inject;

public class TimeProvider {

    @Inject
    public TimeProvider() {
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
