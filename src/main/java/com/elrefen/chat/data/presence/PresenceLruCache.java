package com.elrefen.chat.data.presence;

import android.util.LruCache;

import com.elrefen.xmpp.data.Jid;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One cache of at most 100 presences. It is keyed by bare jid, so every full jid with the same
 * bare form shares one entry.
 */
@Singleton
public class PresenceLruCache extends LruCache<String, Presence> {

  public ReentrantReadWriteLock lock;
  public ReentrantReadWriteLock.ReadLock readLock;
  public ReentrantReadWriteLock.WriteLock writeLock;

  @Inject public PresenceLruCache() {
    // Beyond 100 entries, LruCache evicts the least recently used one.
    super(100);
    lock = new ReentrantReadWriteLock();
    readLock = lock.readLock();
    writeLock = lock.writeLock();
  }

  /**
   * Get a presence from cache, or null if the jid or its bare form is null.
   */
  public Presence getPresence(Jid jid) {
    if (jid != null && jid.getBare() != null) {
      try {
        // The read lock lets lookups run together while keeping writers out.
        readLock.lock();
        return get(jid.getBare());
      } finally {
        readLock.unlock();
      }
    }
    return null;
  }

  /**
   * Remove a presence from cache.
   */
  public Presence removePresence(Jid jid) {
    try {
      // jid must not be null, unlike in getPresence.
      writeLock.lock();
      return remove(jid.getBare());
    } finally {
      writeLock.unlock();
    }

  }

  /**
   * Save a presence into cache.
   *
   * @param presence must not be null.
   */
  public Presence putPresence(Presence presence) {
    try {
      writeLock.lock();
      // Replaces any entry under the same bare jid and returns the previous one, or null. presence
      // and its jid must not be null.
      return put(presence.getJid().getBare(), presence);
    } finally {
      writeLock.unlock();
    }
  }

}
