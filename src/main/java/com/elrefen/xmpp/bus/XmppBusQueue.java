package com.elrefen.xmpp.bus;

/**
 * The bus the XMPP module posts its events on and takes its actions from (otto's post, register,
 * unregister). The app supplies the implementation over its own otto bus queue.
 */
public interface XmppBusQueue {

    void post(Object event);

    /**
     * Posts an event that should still reach subscribers that register after it was posted.
     */
    void postSticky(Object event);

    void register(Object subscriber);

    void unregister(Object subscriber);
}
