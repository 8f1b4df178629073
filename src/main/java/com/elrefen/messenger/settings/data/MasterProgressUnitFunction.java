/*
 * Maps every progress value, of any type or null, to Unit.INSTANCE, as a Computation progress
 * filter.
 */
package com.elrefen.messenger.settings.data;

import com.elrefen.deferred.Progress;

import kotlin.Unit;

public final class MasterProgressUnitFunction implements Progress.Filter.Computation {
    public static final MasterProgressUnitFunction INSTANCE = new MasterProgressUnitFunction();

    @Override
    public final Object filter(Object progress) {
        return Unit.INSTANCE;
    }

    private MasterProgressUnitFunction() {
    }
}
