package com.elrefen.commons.base;

/**
 * A call that takes no argument and returns a value.
 */
public interface Callable0<T> {
  T execute();
}
