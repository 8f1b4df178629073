package com.elrefen.commons.base;

/**
 * An action that takes one argument and returns nothing.
 */
public interface Func1<T> {
  void call(T value);
}
