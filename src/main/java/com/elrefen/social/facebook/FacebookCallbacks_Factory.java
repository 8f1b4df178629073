package com.elrefen.social.facebook;

import dagger.internal.Factory;

/**
 * Holds no state; each get() builds a separate FacebookCallbacks.
 */
public final class FacebookCallbacks_Factory implements Factory<FacebookCallbacks> {
    // An instance is created on class load and not kept.
    static {
        new FacebookCallbacks_Factory();
    }

    @Override
    public FacebookCallbacks get() {
        return new FacebookCallbacks();
    }
}
