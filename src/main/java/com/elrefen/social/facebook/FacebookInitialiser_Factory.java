package com.elrefen.social.facebook;

import dagger.internal.Factory;

/**
 * Holds no state; each get() builds a separate FacebookInitialiser.
 */
public final class FacebookInitialiser_Factory implements Factory<FacebookInitialiser> {
    // An instance is created on class load and not kept.
    static {
        new FacebookInitialiser_Factory();
    }

    @Override
    public FacebookInitialiser get() {
        return new FacebookInitialiser();
    }
}
