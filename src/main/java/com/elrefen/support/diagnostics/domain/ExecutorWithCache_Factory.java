/*
 * Hands out a new ExecutorWithCache for any element type T on each get() call, built with its
 * no-argument constructor.
 */
package com.elrefen.support.diagnostics.domain;

import dagger.internal.Factory;

public final class ExecutorWithCache_Factory<T> implements Factory<ExecutorWithCache<T>> {
  /**
   * The factory holds no state, so this one instance can serve every T.
   */
  public static final ExecutorWithCache_Factory INSTANCE = new ExecutorWithCache_Factory<>();

  @Override
  public ExecutorWithCache<T> get() {
    return new ExecutorWithCache<T>();  }
}
