package com.elrefen.chat.data.presence;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.data.Jid;

import javax.inject.Inject;

public class PresenceRepository {

  public final PresenceLruCache cache;
  public final TimeProvider timeProvider;

  @Inject public PresenceRepository(PresenceLruCache cache, TimeProvider timeProvider,
      DeferredFactory deferredFactory) {
    this.cache = cache;
    this.timeProvider = timeProvider;
  }

  /**
   * Updates the timestamp of a cached presence.
   */
  public void updateTimestamp(Jid jid, final long timestamp) {
    // Does nothing when no presence is cached for jid. The cached object is changed in place and
    // then put back.
    findPresence(jid).ifPresent(presence -> {
      presence.setTimestamp(timestamp);
      cache.putPresence(presence);
    });
  }

  /**
   * Check if user is online.
   *
   * @return true if user is present, false if it is offline or away.
   */
  public boolean isOnline(Jid jid) {
    // False when nothing is cached. Otherwise it is false only when the mode is AWAY.
    return hasPresence(jid) && findPresence(jid).get().isPresent();
  }

  /**
   * Find a cached presence.
   */
  public Optional<Presence> findPresence(Jid jid) {
    return Optional.ofNullable(cache.getPresence(jid));
  }

  /**
   * Resets the value of a presence inside the repository.
   */
  public void resetPresence(Jid jid) {
    if (cache.removePresence(jid) != null) {
      // Only a jid that had a cached entry is saved again, as away at priority 100. The entry was
      // removed first, so savePresence finds nothing to keep and the current time stays.
      savePresence(new Presence(jid, 100, true, false, timeProvider.currentTimeMillis()));
    }
  }

  /**
   * Check if presence info is available.
   */
  public boolean hasPresence(Jid jid) {
    return findPresence(jid).isPresent();
  }

  /**
   * Update a cached presence mode to away or present.
   */
  public void setAway(Jid jid, final boolean away) {
    this.findPresence(jid).ifPresent(presence -> {
      presence.setMode(away ? Presence.Mode.AWAY : Presence.Mode.PRESENT);
      cache.putPresence(presence);
    });
  }

  /**
   * Save presence info for a user, keeping the timestamp of an already cached one.
   */
  public void savePresence(Presence presence) {
    // Online means a priority of exactly 100 and a mode other than AWAY.
    boolean online = presence.getPriority() == 100 && presence.getMode() != Presence.Mode.AWAY;
    if (online) {
      presence.setType(Presence.Type.AVAILABLE);
    }
    // A cached entry's timestamp replaces the incoming one, so saving again does not move it. Use
    // updateTimestamp to change it.
    findPresence(presence.getJid()).ifPresent(currentPresence -> {
      // Set previous timestamp
      presence.setTimestamp(currentPresence.getTimestamp());
    });
    cache.putPresence(presence);
  }
}
