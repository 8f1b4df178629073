/*
 * Supplies dependency injection with a new EmailCursorToPIMContactMapper.Builder on every get()
 * call; the factory holds no state and caches nothing between calls.
 */
package com.elrefen.messenger.pim.mapper;

import dagger.internal.Factory;

public final class EmailCursorToPIMContactMapper_Builder_Factory
        implements Factory<EmailCursorToPIMContactMapper.Builder> {
    @Override
    public EmailCursorToPIMContactMapper.Builder get() {
        return new EmailCursorToPIMContactMapper.Builder();
    }

    private static final EmailCursorToPIMContactMapper_Builder_Factory INSTANCE =
            new EmailCursorToPIMContactMapper_Builder_Factory();
}
