/*
 * Supplies a ScreenTracker built by the module's provideScreenTracker from the MessengerSession
 * that sessionProvider returns at call time.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.ui.history.ScreenTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideScreenTrackerFactory implements Factory<ScreenTracker> {
  /**
   * This field and sessionProvider start null and no constructor sets them, so both must be filled
   * before get().
   */
  public MessengerLegacyModule module;

  public Provider<MessengerSession> sessionProvider;

  @Override
  public ScreenTracker get() {
    return Preconditions.checkNotNull(
        module.provideScreenTracker(sessionProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
