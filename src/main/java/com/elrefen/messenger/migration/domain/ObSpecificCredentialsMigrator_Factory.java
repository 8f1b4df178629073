/*
 * Dependency-free Dagger factory; the shared INSTANCE serves all callers, and each get() returns a
 * new ObSpecificCredentialsMigrator.
 */
package com.elrefen.messenger.migration.domain;

import dagger.internal.Factory;

public final class ObSpecificCredentialsMigrator_Factory implements Factory<ObSpecificCredentialsMigrator> {
  public static final ObSpecificCredentialsMigrator_Factory INSTANCE = new ObSpecificCredentialsMigrator_Factory();

  @Override
  public ObSpecificCredentialsMigrator get() {
    return new ObSpecificCredentialsMigrator();
  }
}
