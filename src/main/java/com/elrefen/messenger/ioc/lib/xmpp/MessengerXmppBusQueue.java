package com.elrefen.messenger.ioc.lib.xmpp;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.xmpp.bus.XmppBusQueue;

import javax.inject.Inject;

/**
 * The XMPP module's bus over the app's bus queue. Sticky events are queued, so they are delivered
 * in order once the queue is next posted.
 */
public class MessengerXmppBusQueue implements XmppBusQueue {

    public final BusQueue busQueue;

    @Inject
    public MessengerXmppBusQueue(BusQueue busQueue) {
        this.busQueue = busQueue;
    }

    @Override
    public void post(Object event) {
        busQueue.post(event);
    }

    @Override
    public void postSticky(Object event) {
        busQueue.enqueue(event);
    }

    @Override
    public void register(Object subscriber) {
        busQueue.register(subscriber);
    }

    @Override
    public void unregister(Object subscriber) {
        busQueue.unregister(subscriber);
    }
}
