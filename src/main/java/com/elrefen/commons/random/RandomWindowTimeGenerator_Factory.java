/*
 * Dagger factory that constructs a RandomWindowTimeGenerator on each get(), passing it the Random
 * supplied by the provider at that moment.
 */
package com.elrefen.commons.random;

import dagger.internal.Factory;

import java.util.Random;

import javax.inject.Provider;

public final class RandomWindowTimeGenerator_Factory implements Factory<RandomWindowTimeGenerator> {
  public final Provider<Random> randomProvider;

  public RandomWindowTimeGenerator_Factory(Provider<Random> randomProvider) {
    this.randomProvider = randomProvider;
  }

  @Override
  public RandomWindowTimeGenerator get() {
    return new RandomWindowTimeGenerator(randomProvider.get());
  }
}
