/*
 * Dagger factory returning a new RandomIdGenerator from its no-argument constructor on every get()
 * call.
 */
package com.elrefen.commons.random;

import dagger.internal.Factory;

public final class RandomIdGenerator_Factory implements Factory<RandomIdGenerator> {
  static {
    new RandomIdGenerator_Factory();
  }

  @Override
  public RandomIdGenerator get() {
    return new RandomIdGenerator();
  }
}
