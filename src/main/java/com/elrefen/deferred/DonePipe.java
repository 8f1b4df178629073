/*
 * Turns a resolved value into another promise whose outcome the chain continues with.
 */
package com.elrefen.deferred;

public interface DonePipe<D, D_OUT, F_OUT, P_OUT> {
  Promise<D_OUT, F_OUT, P_OUT> pipe(D result);
}
