package com.elrefen.commons.base;

/**
 * An action that takes no argument and returns nothing.
 */
public interface Func0 {
  void execute();
}
