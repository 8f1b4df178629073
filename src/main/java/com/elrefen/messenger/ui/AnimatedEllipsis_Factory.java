/*
 * Dagger factory that returns a new AnimatedEllipsis on every get() call and needs no
 * dependencies.
 */
package com.elrefen.messenger.ui;

import dagger.internal.Factory;

public final class AnimatedEllipsis_Factory implements Factory<AnimatedEllipsis> {
    static {
        new AnimatedEllipsis_Factory();
    }

    @Override // javax.inject.Provider
    public AnimatedEllipsis get() {
        return new AnimatedEllipsis();
    }
}
