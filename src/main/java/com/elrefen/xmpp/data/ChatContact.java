/*
 * Base observable holder for a chat contact's server, bare jid, last-seen value and presences,
 * with subclasses adding the rest. Presences are kept in a ConcurrentHashMap, so separate threads
 * can add and read entries without extra locking, but the other public fields are plain and
 * unsynchronized. The nested Presence is a simple mutable record whose mode and type come from two
 * small enums.
 */
package com.elrefen.xmpp.data;

import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This class represents all the Contact-like state associated to a chat: the chat server, identifier and presences.
 */
public abstract class ChatContact extends Observable {

    /**
     * The chat presences of this contact.
     */
    public final Map<String, Presence> presences;
    
    public String server;
    public Jid bareJid;
    /**
     * The constructor sets this to -1, and it stays -1 until a caller assigns a time.
     */
    public long lastSeen;
    
    public ChatContact() {
        server = "";
        bareJid = null;
        lastSeen = -1;
        // ConcurrentHashMap rejects null keys and null values, so every presence stored here needs
        // a non-null key and a non-null Presence.
        presences = new ConcurrentHashMap<String, Presence>();
        new AtomicInteger();
    }
    
    /**
     * Only assigns the field: it calls neither setChanged nor notifyObservers, so registered
     * observers get no notice of the change.
     */
    public void setBareJid(Jid bareJid) {
		this.bareJid = bareJid;
	}
    
    public Jid getJid() {
		return bareJid;
	}
    
    /**
     * Prints the presence map under the label resources, and each entry uses Presence.toString.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ChatContact [server=");
        builder.append(server);
        builder.append(", bareJid=");
        builder.append(bareJid);
        builder.append(", lastSeen=");
        builder.append(lastSeen);
        builder.append(", resources=");
        builder.append(presences);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * Basic presence-like information for chat.
     */
    public static class Presence {
        public int priority;
        public PresenceType type;
        public PresenceMode mode;
        public Jid jid;
        
        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder();
            builder.append("Presence [jid=");
            builder.append(jid);
            builder.append(", priority=");
            builder.append(priority);
            builder.append(", type=");
            builder.append(type);
            builder.append("], mode=");
            builder.append(mode);
            builder.append("]");
            return builder.toString();
        }

        public static enum PresenceMode {
            present, away
        }
        
        public static enum PresenceType {
            unknown, available
        }
        
        public interface Priority {
        }

    }
}
