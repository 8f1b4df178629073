/*
 * Builds a new ScreenTracker from sessionProvider on each get; no constructor sets that provider,
 * so it must be assigned before get is called.
 */
package com.elrefen.messenger.ui.history;

import com.elrefen.messenger.session.MessengerSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenTracker_Factory implements Factory<ScreenTracker> {
  public Provider<MessengerSession> sessionProvider;

  @Override
  public ScreenTracker get() {  
    return new ScreenTracker(sessionProvider.get());
  }
}
