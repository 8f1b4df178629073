/*
 * Dagger factory that returns a new TweakViewDestroyedUpdateDispatcher on every get() call; it
 * takes no dependencies, so it holds no providers.
 */
package com.elrefen.messenger.tweaks;

import dagger.internal.Factory;

public final class TweakViewDestroyedUpdateDispatcher_Factory implements Factory<TweakViewDestroyedUpdateDispatcher> {
    static {
        new TweakViewDestroyedUpdateDispatcher_Factory();
    }

    @Override // javax.inject.Provider
    public TweakViewDestroyedUpdateDispatcher get() {
        return new TweakViewDestroyedUpdateDispatcher();
    }
}
