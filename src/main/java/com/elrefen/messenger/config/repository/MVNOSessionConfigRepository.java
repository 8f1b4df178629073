/*
 * Keeps the MVNO session config in two tiers, an in-memory storage consulted first and a
 * shared-preferences storage behind it, and saves write to both. Reads fill the in-memory tier
 * from the persistent one when it is empty, and both read paths rewrite dashboard section URLs to
 * the domain held in the ACCOUNT_DOMAIN tweak whenever that tweak has a value. Clearing and
 * resetting touch both tiers, with clearAsync running the persistent reset after an in-memory
 * availability check.
 */
package com.elrefen.messenger.config.repository;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.DoneFilter;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailPipe;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.domain.MVNOSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.config.storage.InMemoryMVNOSessionConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesMVNOSessionConfigStorage;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MVNOSessionConfigRepository {

  public final InMemoryMVNOSessionConfigStorage inMemoryStorage;
  public final SharedPreferencesMVNOSessionConfigStorage sharedPreferencesStorage;
  public final DeferredManager deferredManager;
  public final TweakRepository tweakRepository;

  @Inject public MVNOSessionConfigRepository(
      InMemoryMVNOSessionConfigStorage inMemoryStorage,
      SharedPreferencesMVNOSessionConfigStorage sharedPreferencesStorage,
      DeferredManager deferredManager, TweakRepository tweakRepository) {
    this.inMemoryStorage = inMemoryStorage;
    this.sharedPreferencesStorage = sharedPreferencesStorage;
    this.deferredManager = deferredManager;
    this.tweakRepository = tweakRepository;
  }

  /**
   * Writes the in-memory tier first and the shared-preferences tier second; unlike the read paths,
   * no account-domain rewrite is applied to the config here.
   */
  public void saveConfig(MVNOSessionConfig config) {
    inMemoryStorage.setMvnoSessionConfig(config);
    sharedPreferencesStorage.saveConfig(config);
  }

  /**
   * Unlike reset(), this does not clear the in-memory config; it calls markUsed on it and only
   * resets the stored timestamp in shared preferences.
   */
  public void clear() {
    inMemoryStorage.markUsed();
    sharedPreferencesStorage.resetTimestamp();
  }

  /**
   * Passes loadCachedConfig first and fetchAndCacheConfig second to sequentiallyRunUntilFirstDone;
   * the cached path applies no domain rewrite of its own, so the rewrite in this method only
   * happens when the fetch path runs.
   */
  public Promise<MVNOSessionConfig, ConfigNotAvailableException, Void> loadConfig() {
    return deferredManager.sequentiallyRunUntilFirstDone(this::loadCachedConfig, this::fetchAndCacheConfig);
  }

  @NonNull
  public final Promise<MVNOSessionConfig, ConfigNotAvailableException, Void> fetchAndCacheConfig() {
    // The done filter caches the fetched config in memory before applying the domain tweak, then
    // returns that same object, so the promise resolves with the rewritten config.
    return sharedPreferencesStorage.fetchConfig().then((DoneFilter) ((Done.Filter.Immediately<MVNOSessionConfig, MVNOSessionConfig>) config -> {
      inMemoryStorage.setMvnoSessionConfig(config);
      // With the tweak unset, ifPresent does nothing and the section URLs stay as they came from
      // storage.
      tweakRepository.getString(TweakId.ACCOUNT_DOMAIN).ifPresent(domain -> applyDomainToSections(config, domain));
      return config;
    }));
  }

  @NonNull
  public final Promise<MVNOSessionConfig, ConfigNotAvailableException, Void> loadCachedConfig() {
    return inMemoryStorage.getConfigPromise();
  }

  /**
   * Synchronous read: the in-memory config if present, otherwise load from shared preferences and
   * cache it; the tweak rewrite then runs on every call, on either branch.
   */
  public MVNOSessionConfig getConfig() {
    Optional<MVNOSessionConfig> inMemoryConfig = inMemoryStorage.getOptionalConfig();
    MVNOSessionConfig config;
    if (inMemoryConfig.isPresent()) {
      config = inMemoryConfig.get();
    } else {
      config = sharedPreferencesStorage.loadConfig();
      inMemoryStorage.setMvnoSessionConfig(config);
    }
    // config is assigned in two branches, so it is not effectively final; this copy is what lets
    // the lambda below capture it.
    MVNOSessionConfig loadedConfig = config;
    tweakRepository.getString(TweakId.ACCOUNT_DOMAIN).ifPresent(domain -> applyDomainToSections(loadedConfig, domain));
    return config;
  }

  /**
   * Replaces effective domain to embedded sections' url
   * @param config mvno session config to apply domain
   * @param domain domain to be applied
   */
  public void applyDomainToSections(MVNOSessionConfig config, String domain) {
    // Only the authority is swapped: scheme, path, query and fragment are copied in their encoded
    // forms, so any port or user info in the old URL is dropped unless the domain string carries
    // it; for example a section at host old-host:8080 with path /a and query b=1 ends up at host
    // domain with path /a and query b=1.
    Stream.of(config.getDashboardSections())
            .forEach(section -> {
              Uri sourceUri = Uri.parse(section.getUrl());
              Uri replacingUri = new Uri.Builder()
                      .scheme(sourceUri.getScheme())
                      .authority(domain)
                      .encodedPath(sourceUri.getEncodedPath())
                      .encodedQuery(sourceUri.getEncodedQuery())
                      .encodedFragment(sourceUri.getEncodedFragment())
                      .build();
              // The section is changed in place, so the config object passed in carries the new
              // URLs once this returns.
              section.setUrl(replacingUri.toString());
            });
  }

  /**
   * Either way the shared-preferences reset runs: when the in-memory check succeeds its result is
   * ignored and the chain resolves with null, and when the check fails with
   * ConfigNotAvailableException that failure is piped into resetAsync's result instead of being
   * passed on.
   */
  public Promise<Void, Void, Void> clearAsync() {
    return inMemoryStorage
        .checkAvailability()
        .then((DoneFilter) ((Done.Filter.Immediately<Void, Void>) voidV -> {
          sharedPreferencesStorage.resetAsync();
          return null;
        }))
        .pipeFail((FailPipe) ((Fail.Pipe.Immediately<ConfigNotAvailableException, Void, Void, Void>) exception ->
            sharedPreferencesStorage.resetAsync()));
  }

  /**
   * Updates domain in memory and local storage
   *
   * @param domain domain to be stored
   */
  public void updateDomain(String domain) {
    inMemoryStorage.removeSessionEntry(domain);
    sharedPreferencesStorage.saveSessionToken(domain);
  }

  /**
   * Stores domain into shared preferences and in-memory storage
   * @param domain domain to be stored
   */
  public void storeDomain(String domain) {
    inMemoryStorage.updateSessionEntry(domain);
    sharedPreferencesStorage.saveBaseUrl(domain);
  }

  /**
   * Clears the in-memory tier outright and the stored session in shared preferences, unlike
   * clear(), which only marks the in-memory config and resets a timestamp.
   */
  public void reset() {
    inMemoryStorage.clear();
    sharedPreferencesStorage.clearSession();
  }
}
