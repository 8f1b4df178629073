package com.elrefen.commons.base;

/**
 * A call that takes one argument and returns a value.
 */
public interface Callable1<A, T> {
  T call(A argument);
}
