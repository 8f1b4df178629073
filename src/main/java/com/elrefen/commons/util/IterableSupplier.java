/*
 * Supplies one fixed Iterable, returning the same reference from every get call.
 */
package com.elrefen.commons.util;

import com.google.common.base.Preconditions;

import java.util.function.Supplier;

public final class IterableSupplier implements Supplier {
    private final Iterable iterable;

    /**
     * A null iterable is accepted here and fails only later, when get is called.
     */
    public IterableSupplier(Iterable iterable) {
        this.iterable = iterable;
    }

    public final Object get() {
        // The iterable is null-checked first, then returned itself.
        Preconditions.checkNotNull(iterable);
        return iterable;
    }
}
