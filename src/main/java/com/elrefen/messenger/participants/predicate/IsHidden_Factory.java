/*
 * Dagger factory returning a new IsHidden per get(). It has no dependencies, so one static
 * INSTANCE suffices.
 */
package com.elrefen.messenger.participants.predicate;

import dagger.internal.Factory;

public final class IsHidden_Factory implements Factory<IsHidden> {
  public static final IsHidden_Factory INSTANCE = new IsHidden_Factory();

  @Override
  public IsHidden get() {
    return new IsHidden();
  }
}
