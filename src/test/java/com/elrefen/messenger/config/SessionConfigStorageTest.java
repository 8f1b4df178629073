/*
 * Saves phone-verification, system-stats and locale configs through repositories that pair an
 * in-memory storage with a preferences storage, then reads them back through newly built
 * repositories. Each helper builds a fresh repository with empty memory on every call, so a read
 * from a new one can only come from the shared "account" preferences, which stands for a new
 * process. The last test checks the in-memory phone-verification storage alone, which rejects
 * reads and updates until a config is set.
 */
package com.elrefen.messenger.config;

import com.elrefen.testing.ImmediateJobDispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.config.domain.LocaleConfig;
import com.elrefen.messenger.config.domain.PhoneVerificationSessionConfig;
import com.elrefen.messenger.config.domain.SystemStatsSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.config.ioc.GetLocaleConfigInteractor;
import com.elrefen.messenger.config.ioc.GetPhoneVerificationSessionConfigInteractor;
import com.elrefen.messenger.config.ioc.GetSystemStatsSessionConfigInteractor;
import com.elrefen.messenger.config.repository.LocaleConfigRepository;
import com.elrefen.messenger.config.repository.PhoneVerificationSessionConfigRepository;
import com.elrefen.messenger.config.repository.SystemStatsSessionConfigRepository;
import com.elrefen.messenger.config.storage.InMemoryLocaleConfigStorage;
import com.elrefen.messenger.config.storage.InMemoryPhoneVerificationSessionConfigStorage;
import com.elrefen.messenger.config.storage.InMemorySystemStatsConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesLocaleConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesPhoneVerificationSessionConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesSystemStatsConfigStorage;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Session configs as the session stores them: kept in memory and in the account's preferences, so
 * a new process (new repositories over the same preferences) reads them back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionConfigStorageTest {

  private final DeferredFactory deferredFactory = new DeferredFactory();
  /**
   * The tests read results right after each call, so they rely on this dispatcher having finished
   * storage work by the time the call returns.
   */
  private final ImmediateJobDispatcher jobs = new ImmediateJobDispatcher();

  /**
   * Each call wraps the named preferences file anew; every wrapper for the same name reads and
   * writes the same data.
   */
  private SharedPreferencesKeyValueStorage storage(String name) {
    SharedPreferences prefs =
        RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    return new SharedPreferencesKeyValueStorage(deferredFactory, prefs, jobs);
  }

  private PhoneVerificationSessionConfigRepository phoneVerification() {
    return new PhoneVerificationSessionConfigRepository(
        new InMemoryPhoneVerificationSessionConfigStorage(deferredFactory),
        new SharedPreferencesPhoneVerificationSessionConfigStorage(deferredFactory, jobs, storage("account")),
        null);
  }

  private SystemStatsSessionConfigRepository systemStats() {
    return new SystemStatsSessionConfigRepository(null, new InMemorySystemStatsConfigStorage(deferredFactory),
        new SharedPreferencesSystemStatsConfigStorage(deferredFactory, jobs, storage("account")));
  }

  /**
   * The locale preferences storage takes two files, account and global, while the
   * phone-verification and system-stats storages use account alone.
   */
  private LocaleConfigRepository locale() {
    return new LocaleConfigRepository(new InMemoryLocaleConfigStorage(deferredFactory),
        new SharedPreferencesLocaleConfigStorage(deferredFactory, jobs, storage("account"), storage("global")),
        null);
  }

  @Test public void storedConfigsAreReadBackByANewSession() {
    // Each save goes through a repository that is dropped right away, so only the preferences keep
    // the values.
    phoneVerification().saveConfig(new PhoneVerificationSessionConfig(true, true));
    systemStats().saveConfig(new SystemStatsSessionConfig(true, 5000L, 700L));
    LocaleConfig es = new LocaleConfig();
    es.setLocale("es-ES");
    locale().saveConfig(es);

    AtomicReference<PhoneVerificationSessionConfig> loaded = new AtomicReference<>();
    // A new repository, so its memory is empty and the config is read from preferences.
    new GetPhoneVerificationSessionConfigInteractor(phoneVerification()).execute()
        .done((Done.Immediately<PhoneVerificationSessionConfig>) loaded::set);
    assertTrue(loaded.get().isVerificationEnabled());
    assertTrue(loaded.get().isPhoneVerificationMandatory());
    // The system-stats interactor returns the config directly instead of a promise.
    SystemStatsSessionConfig stats = new GetSystemStatsSessionConfigInteractor(systemStats()).getSessionConfig();
    assertTrue(stats.isNetworkInfoEnabled());
    assertEquals(5000L, stats.getTimeIntervalNetworkInfoTicks());
    assertEquals(700L, stats.getTimeIntervalPersistenceTrigger());
    // The locale is read as an optional holding the saved "es-ES".
    assertEquals("es-ES", new GetLocaleConfigInteractor(locale()).getLocaleConfig().getLocale().get());
  }

  @Test public void clearedOrNeverStoredConfigsReadAsDefaults() {
    SystemStatsSessionConfigRepository stats = systemStats();
    stats.saveConfig(new SystemStatsSessionConfig(true, 1L, 2L));
    // clear removes the stored config from the preferences too, since the new repository below
    // reads defaults.
    stats.clear();
    SystemStatsSessionConfig defaults = systemStats().getConfig();
    assertFalse(defaults.isNetworkInfoEnabled());
    assertEquals(3_600_000L, defaults.getTimeIntervalNetworkInfoTicks());
    assertEquals(60_000L, defaults.getTimeIntervalPersistenceTrigger());
    // Phone verification and locale were never saved in this test, so they read as off and absent.
    assertFalse(phoneVerification().getConfig().isVerificationEnabled());
    assertFalse(locale().getLocaleConfig().getLocale().isPresent());
  }

  @Test public void memoryWithoutAConfigRejectsAsNotAvailable() {
    InMemoryPhoneVerificationSessionConfigStorage memory =
        new InMemoryPhoneVerificationSessionConfigStorage(deferredFactory);
    AtomicReference<ConfigNotAvailableException> read = new AtomicReference<>();
    AtomicReference<ConfigNotAvailableException> verified = new AtomicReference<>();
    // With no config set, both the read and setVerified reject with ConfigNotAvailableException;
    // each failure is stored in its own reference.
    memory.getConfigPromise().fail((Fail.Immediately<ConfigNotAvailableException>) read::set);
    memory.setVerified(true).fail((Fail.Immediately<ConfigNotAvailableException>) verified::set);
    assertTrue(read.get() != null && verified.get() != null);

    memory.setPhoneVerificationSessionConfig(new PhoneVerificationSessionConfig(true, true));
    // Once a config exists setVerified succeeds, and marking it verified turns the mandatory flag
    // off, as the next line checks.
    memory.setVerified(true);
    assertFalse(memory.getOptionalConfig().get().isPhoneVerificationMandatory());
  }
}
