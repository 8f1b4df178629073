/*
 * Stateless Dagger factory whose shared instance returns a new, unlocked lock on every get(). Only
 * the @Singleton binding keeps one.
 */
package com.elrefen.chat.groupcreator.di;

import dagger.internal.Factory;

public final class SynchronizedObjectGroupCreationLocked_Factory implements Factory<SynchronizedObjectGroupCreationLocked> {
  public static final SynchronizedObjectGroupCreationLocked_Factory instance = new SynchronizedObjectGroupCreationLocked_Factory();

  @Override
  public SynchronizedObjectGroupCreationLocked get() {
    return new SynchronizedObjectGroupCreationLocked();
  }
}
