/*
 * Supplies dependency injection with a new PhoneCursorToPIMContactMapper.Builder on every get()
 * call; the factory holds no state and caches nothing between calls.
 */
package com.elrefen.messenger.pim.mapper;

import dagger.internal.Factory;

public final class PhoneCursorToPIMContactMapper_Builder_Factory
        implements Factory<PhoneCursorToPIMContactMapper.Builder> {
    @Override
    public PhoneCursorToPIMContactMapper.Builder get() {
        return new PhoneCursorToPIMContactMapper.Builder();
    }

    private static final PhoneCursorToPIMContactMapper_Builder_Factory INSTANCE =
            new PhoneCursorToPIMContactMapper_Builder_Factory();
}
