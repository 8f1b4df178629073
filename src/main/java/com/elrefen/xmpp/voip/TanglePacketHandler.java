package com.elrefen.xmpp.voip;

import com.elrefen.xmpp.extensions.tangle.TangleIQ;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hands every incoming signaling IQ, from the XMPP connection or from outside it (a push), to the
 * listeners of the VoIP stack.
 */
@Singleton
public class TanglePacketHandler {

    public interface Listener {
        void onTanglePacket(TangleIQ packet);
    }

    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Inject
    public TanglePacketHandler() {
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void handle(TangleIQ packet) {
        for (Listener listener : listeners) {
            listener.onTanglePacket(packet);
        }
    }
}
