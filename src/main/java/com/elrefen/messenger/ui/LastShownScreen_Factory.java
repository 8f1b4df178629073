/*
 * Dagger factory exposing one shared INSTANCE, whose get() still builds a new LastShownScreen on
 * every call.
 */
package com.elrefen.messenger.ui;

import dagger.internal.Factory;

public final class LastShownScreen_Factory implements Factory<LastShownScreen> {
    public static final LastShownScreen_Factory INSTANCE = new LastShownScreen_Factory();

    @Override // javax.inject.Provider
    public LastShownScreen get() {
        return new LastShownScreen();
    }
}
