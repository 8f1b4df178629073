/*
 * Turns a rejection into another promise that the chain continues with.
 */
package com.elrefen.deferred;

public interface FailPipe<F, D_OUT, F_OUT, P_OUT> {
  Promise<D_OUT, F_OUT, P_OUT> pipe(F rejection);
}
