/*
 * Dagger factory returning a new CPUInfo on each get() through one shared INSTANCE.
 */
package com.elrefen.system;

import dagger.internal.Factory;

public final class CPUInfo_Factory implements Factory<CPUInfo> {
  public static final CPUInfo_Factory INSTANCE = new CPUInfo_Factory();

  @Override
  public CPUInfo get() {
    return new CPUInfo();
  }
}
