/*
 * Supplies a Calendar from the module's provideCalendar, calling it again on each get() and
 * throwing NullPointerException if it returns null.
 */
package com.elrefen.messenger.core.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

public final class MessengerLegacyModule_ProvideCalendarFactory implements Factory<Calendar> {
    public MessengerLegacyModule module;

    @Override
    public Calendar get() {
        return Preconditions.checkNotNull(this.module.provideCalendar(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
