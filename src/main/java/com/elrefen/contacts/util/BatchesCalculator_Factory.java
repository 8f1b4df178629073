/*
 * Gives Dagger BatchesCalculator objects through one shared, stateless factory instance, and each
 * get() call builds a new calculator.
 */
package com.elrefen.contacts.util;

import dagger.internal.Factory;

public final class BatchesCalculator_Factory implements Factory<BatchesCalculator> {
  public static final BatchesCalculator_Factory INSTANCE = new BatchesCalculator_Factory();

  @Override
  public BatchesCalculator get() {
    return new BatchesCalculator();
  }
}
