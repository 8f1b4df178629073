/*
 * Checks the legacy credentials use cases over CredentialsMigrationRepository, once with a real
 * migrator and once with a fake one that records which of its two actions runs.
 */
package com.elrefen.messenger.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.messenger.migration.domain.CredentialsMigrationRepository;
import com.elrefen.messenger.migration.domain.CredentialsMigrator;
import com.elrefen.messenger.migration.domain.ObSpecificCredentialsMigrator;
import com.elrefen.messenger.migration.usecase.CanMigrateLegacyCredentials;
import com.elrefen.messenger.migration.usecase.StartMigrateLegacyCredentials;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** Credentials migration: checked first, then migrated or skipped, exactly one of the two. */
public class CredentialsMigrationTest {

  @Test public void thisBrandHasNoLegacyCredentialsToMigrate() {
    AtomicReference<Boolean> can = new AtomicReference<>();
    new CanMigrateLegacyCredentials(new CredentialsMigrationRepository(new DeferredFactory(),
        new ObSpecificCredentialsMigrator())).canMigrate().done((Done.Immediately<Boolean>) can::set);
    assertFalse(can.get());
  }

  @Test public void startMigratesOnlyWhenNeededAndOtherwiseSkips() {
    List<String> calls = new ArrayList<>();
    // There is one run per flag: true must call migrateCredentials and false must call
    // skipMigration, never both and never neither, giving exactly two entries in order.
    for (boolean needed : new boolean[] {true, false}) {
      new StartMigrateLegacyCredentials(new CredentialsMigrationRepository(new DeferredFactory(),
          new CredentialsMigrator() {
            // canMigrateCredentials answers true in both runs, so only isMigrationNeeded decides
            // between migrating and skipping.
            @Override public boolean canMigrateCredentials() { return true; }
            @Override public boolean isMigrationNeeded() { return needed; }
            @Override public void migrateCredentials() { calls.add("migrate"); }
            @Override public void skipMigration() { calls.add("skip"); }
          })).start();
    }
    assertEquals(List.of("migrate", "skip"), calls);
  }
}
