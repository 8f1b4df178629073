/*
 * Injectable manager whose constructor builds an Otto Bus named default that enforces main-thread
 * use; the nested Singleton class holds one shared instance.
 */
package com.elrefen.messenger.ui.buses;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import javax.inject.Inject;

public class MessengerEventBusManager {

    public static class Singleton {
		public static final MessengerEventBusManager instance = new MessengerEventBusManager();
	}

    @Inject
	public MessengerEventBusManager() {
        new Bus( ThreadEnforcer.MAIN, "default");
	}
}
