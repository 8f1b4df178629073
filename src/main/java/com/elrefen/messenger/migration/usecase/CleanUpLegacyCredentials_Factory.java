/*
 * Dependency-free Dagger factory whose shared INSTANCE returns a new CleanUpLegacyCredentials on
 * each get().
 */
package com.elrefen.messenger.migration.usecase;

import dagger.internal.Factory;

public final class CleanUpLegacyCredentials_Factory implements Factory<CleanUpLegacyCredentials> {
  public static final CleanUpLegacyCredentials_Factory INSTANCE = new CleanUpLegacyCredentials_Factory();

  @Override
  public CleanUpLegacyCredentials get() {
    return new CleanUpLegacyCredentials();
  }
}
