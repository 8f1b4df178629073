/*
 * Declares an empty generic marker interface over a result type and a Throwable-bounded failure
 * type.
 */
package com.elrefen.commons.promise;

public interface ObjectTask<D, F extends Throwable> {
}
