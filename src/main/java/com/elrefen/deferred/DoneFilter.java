/*
 * Maps a resolved value to the value a derived promise resolves with.
 */
package com.elrefen.deferred;

public interface DoneFilter<D, D_OUT> {
  D_OUT filter(D result);
}
