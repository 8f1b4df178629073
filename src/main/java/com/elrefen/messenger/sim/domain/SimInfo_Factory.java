/*
 * Dagger factory that returns a new SimInfo from its no-argument constructor on each get().
 */
package com.elrefen.messenger.sim.domain;

import dagger.internal.Factory;

public final class SimInfo_Factory implements Factory<SimInfo> {
  static {
    new SimInfo_Factory();
  }

  @Override
  public SimInfo get() {  return new SimInfo();}
}
