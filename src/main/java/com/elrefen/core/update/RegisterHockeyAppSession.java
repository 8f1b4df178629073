/*
 * Declares a single execute operation that takes no arguments and returns nothing.
 */
package com.elrefen.core.update;

public interface RegisterHockeyAppSession {
  void execute();
}
