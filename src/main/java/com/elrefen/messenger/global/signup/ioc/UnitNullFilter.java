/*
 * Maps a Unit success result to null via one shared instance.
 */
package com.elrefen.messenger.global.signup.ioc;

import com.elrefen.deferred.Done;

import kotlin.Unit;

public final class UnitNullFilter implements Done.Filter.Immediately {
    public static final UnitNullFilter INSTANCE = new UnitNullFilter();

    @Override
    public final Object filter(Object result) {
        // A non-Unit result throws ClassCastException.
        Unit unit = (Unit) result;
        return null;
    }

    private UnitNullFilter() {
    }
}
