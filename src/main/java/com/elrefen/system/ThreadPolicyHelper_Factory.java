/*
 * Dagger factory giving a fresh ThreadPolicyHelper per get(); with no dependencies, one shared
 * INSTANCE serves.
 */
package com.elrefen.system;

import dagger.internal.Factory;

public final class ThreadPolicyHelper_Factory implements Factory<ThreadPolicyHelper> {
  public static final ThreadPolicyHelper_Factory INSTANCE = new ThreadPolicyHelper_Factory();

  @Override
  public ThreadPolicyHelper get() {
    return new ThreadPolicyHelper();
  }
}
