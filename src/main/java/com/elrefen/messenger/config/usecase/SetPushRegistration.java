package com.elrefen.messenger.config.usecase;

/** Keeps the push (FCM) registration of the account: the token the backend accepted, or none. */
public interface SetPushRegistration {

  /** The backend accepted this token: push is registered with it. */
  void setToken(String token);

  /** Push is no longer registered: the stored token and flag are dropped. */
  void clear();
}
