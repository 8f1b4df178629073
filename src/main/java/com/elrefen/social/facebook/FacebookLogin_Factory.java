/*
 * Creates a new FacebookLogin on every get() call and needs no dependencies.
 */
package com.elrefen.social.facebook;

import dagger.internal.Factory;

public final class FacebookLogin_Factory implements Factory<FacebookLogin> {
    /**
     * get() keeps no state, so this one shared instance serves all callers.
     */
    public static final FacebookLogin_Factory INSTANCE = new FacebookLogin_Factory();

    @Override
    public FacebookLogin get() {
        return new FacebookLogin();
    }
}
