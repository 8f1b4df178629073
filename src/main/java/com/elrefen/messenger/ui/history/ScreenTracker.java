/*
 * Singleton whose injected constructor takes the session but stores nothing and defines no
 * behaviour.
 */
package com.elrefen.messenger.ui.history;

import com.elrefen.messenger.session.MessengerSession;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ScreenTracker {

    @Inject public ScreenTracker(MessengerSession session) {
    }
}
