package com.elrefen.messenger.session;

/** Told when the messenger session is cleared (logout), to drop what it kept for the session. */
public interface SessionClearListener {

  void onSessionCleared();
}
