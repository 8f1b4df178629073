/*
 * Maps a rejection to the rejection a derived promise carries.
 */
package com.elrefen.deferred;

public interface FailFilter<F, F_OUT> {
  F_OUT filter(F rejection);
}
