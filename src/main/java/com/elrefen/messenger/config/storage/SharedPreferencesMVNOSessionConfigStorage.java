/*
 * Persists an MVNOSessionConfig in account-dependent key-value storage and rebuilds it. Each
 * config field is mapped to one preference key. Dashboard sections are flattened into four
 * parallel delimited strings, and navigation modes go into one JSON string. saveConfig writes
 * everything through a single editor, loadConfig reads the same keys back with defaults, and
 * fetchConfig runs loadConfig as a storage job. resetTimestamp, saveSessionToken and saveBaseUrl
 * each overwrite one key that loadConfig later reads into a config field, and clearSession removes
 * a group of keys in one editor. The synchronized methods share the instance lock, so they never
 * interleave with each other.
 */
package com.elrefen.messenger.config.storage;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.json.Json;
import com.elrefen.messenger.config.domain.DashboardSection;
import com.elrefen.messenger.config.domain.MVNOSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.storage.SharedPreferenceConstantsKt;
import com.elrefen.web.domain.WebNavigationMode;
import com.elrefen.web.domain.WebNavigationModes;
import com.elrefen.web.domain.WebNavigationModesPatterns;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Pair;


public class SharedPreferencesMVNOSessionConfigStorage {

  private static final String LOG_TAG = "SharedPreferencesMVNOSessionConfigStorage";

  public final DeferredFactory deferredFactory;
  public final JobDispatcher jobDispatcher;
  /**
   * Account-dependent storage that holds every key this class reads and writes. Its Editor lets
   * several puts be batched and written by one apply.
   */
  public final SharedPreferencesKeyValueStorage storage;
  /**
   * Converts the navigation-modes DTO to and from the single string stored under the
   * navigationModes key.
   */
  public final Json json;

  @Inject public SharedPreferencesMVNOSessionConfigStorage(DeferredFactory deferredFactory,
      JobDispatcher jobDispatcher, @AccountDependant SharedPreferencesKeyValueStorage storage,
      Json json) {
    this.deferredFactory = deferredFactory;
    this.jobDispatcher = jobDispatcher;
    this.storage = storage;
    this.json = json;
  }

  /**
   * Writes every config field into one editor and applies it once at the end. Each getter's value
   * goes to the key named beside it, and loadConfig reads the same keys into the same setters.
   */
  public synchronized void saveConfig(MVNOSessionConfig config) {
    SharedPreferencesKeyValueStorage.Editor storageEditor = storage.edit();
    // Absent Optional fields are passed to putString as null.
    storageEditor.putString(SharedPreferenceConstantsKt.entryPointDigitalVoiceUrl,
        config.getUserName().orElse(null));
    storageEditor.putString(SharedPreferenceConstantsKt.entryPointMgmPageUrl,
        config.getMsisdn().orElse(null));
    storageEditor.putBoolean(SharedPreferenceConstantsKt.presenceCheckEnabled,
        config.isActivated());
    storageEditor.putLong(SharedPreferenceConstantsKt.presenceCheckTimeout,
        config.getTimeoutMillis());
    storageEditor.putBoolean(SharedPreferenceConstantsKt.shouldPreload, config.isOnboardingSkipped());

    // An empty set is stored as "", which loadConfig splits into no entries, so an empty set
    // round-trips as empty. A set {a, b} is stored as "a,b" in the set's iteration order.
    String countryCodes = "";
    if (config.getPendingNumbers().size() > 0) {
      countryCodes = TextUtils.join(",", config.getPendingNumbers());
    }
    storageEditor.putString(SharedPreferenceConstantsKt.carrierCodes, countryCodes);
    storageEditor.putBoolean(SharedPreferenceConstantsKt.isCustomer, config.isVoiceEnabled());
    storageEditor.putBoolean(SharedPreferenceConstantsKt.multiSubscriptionEnabled,
        config.isRoamingAllowed());
    storageEditor.putString(SharedPreferenceConstantsKt.primarySubscriptionMsisdn,
        config.getBrandName().orElse(null));
    storageEditor.putString(SharedPreferenceConstantsKt.helpUrl, config.getActivationCode().orElse(null));
    storageEditor.putInt(SharedPreferenceConstantsKt.mvnoNotificationCount, config.getRetryCount());
    storageEditor.putString(SharedPreferenceConstantsKt.phonesFormattingCode,
        config.getPartnerId().orElse(null));
    storageEditor.putString(SharedPreferenceConstantsKt.mvnoExternalRenewSessionUrl,
        config.getEmail().orElse(null));
    storageEditor.putStringSet(SharedPreferenceConstantsKt.mvnoAllowedDomains, config.getBlockedNumbers());
    storageEditor.putBoolean(SharedPreferenceConstantsKt.loadUnknownDomainsExternally, config.isSmsVerified());

    WebNavigationModesPatterns modes = config.getNavigationMode().copyPatterns();
    // A serialization failure is only logged. The navigationModes key then keeps whatever it held
    // before, while every other put in this editor is still applied.
    try {
      storageEditor.putString(SharedPreferenceConstantsKt.navigationModes,
          json.toJson(toNavigationModesPatternsDTO(modes)));
    } catch (RuntimeException exception) {
      Logger.error(LOG_TAG, "Error storing navigation modes in shared preferences!", exception);
    }

    // Sections go into the same editor, so the single apply below writes them together with the
    // fields above.
    putDashboardSections(storageEditor, config.getDashboardSections());
    storageEditor.apply();
  }

  /**
   * Rebuilds the section list from four strings that putDashboardSections wrote in parallel:
   * titles and stat labels split on ",", URLs and renew URLs split on a space. The entries are
   * matched by index.
   */
  public final void loadDashboardSections(MVNOSessionConfig config) {
    String sectionTitles = storage.getString(SharedPreferenceConstantsKt.mvnoSectionsTitles);
    String sectionUrls = storage.getString(SharedPreferenceConstantsKt.mvnoSectionsUrls);
    String sectionStatLabels = storage.getString(SharedPreferenceConstantsKt.mvnoSectionsStatLabel);
    String sectionExternalRenewSessionUrls = storage.getString(SharedPreferenceConstantsKt.mvnoSectionsExternalRenewSessionUrls);

    // A missing key becomes "", and TextUtils.split returns an empty array for it, so when no
    // titles are stored the result is an empty section list.
    if (sectionTitles == null) sectionTitles = "";
    if (sectionUrls == null) sectionUrls = "";
    if (sectionStatLabels == null) sectionStatLabels = "";
    if (sectionExternalRenewSessionUrls == null) sectionExternalRenewSessionUrls = "";

    String[] titles = TextUtils.split(sectionTitles, ",");
    String[] urls = TextUtils.split(sectionUrls, " ");
    String[] statLabels = TextUtils.split(sectionStatLabels, ",");
    String[] externalRenewSessionUrls = TextUtils.split(sectionExternalRenewSessionUrls, " ");
    List<DashboardSection> dashboardSections = new ArrayList<>();
    // The number of titles sets the section count. When a companion array is shorter, the URL
    // falls back to "" and the stat label and renew URL fall back to null.
    for (int i = 0; i < titles.length; i++) {
      String statLabel = i < statLabels.length ? statLabels[i] : null;
      // Reverses the "EMPTY" placeholder that putDashboardSections writes for a missing label.
      statLabel = "EMPTY".equals(statLabel) ? null : statLabel;
      // TextUtils.split keeps empty fields, so a section saved without a renew URL comes back as
      // "" at its index and is mapped to null here. For sections A (no renew URL) and B (renew URL
      // "x"), the stored string " x" splits to ["", "x"], giving null for A and "x" for B.
      String externalRenewSessionUrl = externalRenewSessionUrls.length > i
          && !externalRenewSessionUrls[i].isEmpty()
          ? externalRenewSessionUrls[i] : null;
      DashboardSection dashboardSection =
          new DashboardSection(titles[i], i < urls.length ? urls[i] : "", statLabel,
              externalRenewSessionUrl);
      dashboardSections.add(dashboardSection);
    }
    // Replaces the whole section list on the passed config; nothing is returned.
    config.setDashboardSections(dashboardSections);
  }

  /**
   * Sets to 0 the mvnoNotificationCount key, which loadConfig reads into retryCount. No other key
   * changes.
   */
  public synchronized void resetTimestamp() {
    storage.putInt(SharedPreferenceConstantsKt.mvnoNotificationCount, 0);
  }

  /**
   * Runs loadConfig on a job with JobConfig.STORAGE instead of the caller's thread. The result is
   * then chained through MVNOSessionConfigFailFilter, which gives the promise
   * ConfigNotAvailableException as its failure type.
   */
  public Promise<MVNOSessionConfig, ConfigNotAvailableException, Void> fetchConfig() {
    return jobDispatcher.submit(() -> loadConfig(), JobConfig.STORAGE)
        .then(MVNOSessionConfigFailFilter.INSTANCE);
  }

  /**
   * Builds a fresh config from the stored keys. Booleans default to false and retryCount to 0;
   * string fields get whatever getString returns for a missing key.
   */
  public synchronized MVNOSessionConfig loadConfig() {
    MVNOSessionConfig config = new MVNOSessionConfig();
    config.setUserName(storage.getString(SharedPreferenceConstantsKt.entryPointDigitalVoiceUrl));
    config.setMsisdn(storage.getString(SharedPreferenceConstantsKt.entryPointMgmPageUrl));
    config.setActivated(storage.getBoolean(SharedPreferenceConstantsKt.presenceCheckEnabled, false));
    // -1 is the absence sentinel. When the key is missing, or actually holds -1, the config keeps
    // the timeout it was constructed with.
    long timeoutMillis =
        storage.getLong(SharedPreferenceConstantsKt.presenceCheckTimeout, -1);
    if (timeoutMillis != -1) {
      config.setTimeoutMillis(timeoutMillis);
    }

    String carrierCodes = storage.getString(SharedPreferenceConstantsKt.carrierCodes);
    if (carrierCodes == null) carrierCodes = "";
    // The HashSet removes duplicates and loses the saved order; for example "a,b,a" loads as {a,
    // b}.
    config.setPendingNumbers(new HashSet<>(Arrays.asList(TextUtils.split(carrierCodes, ","))));
    config.setVoiceEnabled(storage.getBoolean(SharedPreferenceConstantsKt.isCustomer, false));
    config.setRoamingAllowed(
        storage.getBoolean(SharedPreferenceConstantsKt.multiSubscriptionEnabled, false));
    config.setBrandName(
        storage.getString(SharedPreferenceConstantsKt.primarySubscriptionMsisdn));
    config.setActivationCode(storage.getString(SharedPreferenceConstantsKt.helpUrl));
    config.setRetryCount(storage.getInt(SharedPreferenceConstantsKt.mvnoNotificationCount, 0));
    config.setPartnerId(storage.getString(SharedPreferenceConstantsKt.phonesFormattingCode));
    config.setOnboardingSkipped(storage.getBoolean(SharedPreferenceConstantsKt.shouldPreload, false));
    config.setEmail(storage.getString(SharedPreferenceConstantsKt.mvnoExternalRenewSessionUrl));
    config.setBlockedNumbers(storage.getStringSet(SharedPreferenceConstantsKt.mvnoAllowedDomains));
    config.setSmsVerified(storage.getBoolean(SharedPreferenceConstantsKt.loadUnknownDomainsExternally, false));

    // Sections and navigation modes are filled in last, while this method still holds the instance
    // lock.
    loadDashboardSections(config);
    loadNavigationModes(config);
    return config;
  }

  /**
   * Parses the stored navigationModes JSON into patterns and always sets a WebNavigationModes on
   * the config, even when the key is missing or unreadable.
   */
  public final void loadNavigationModes(MVNOSessionConfig config) {
    // Fallback used when the key is absent or when parsing or conversion throws. In those cases
    // the config receives a WebNavigationModes built around this fresh object.
    WebNavigationModesPatterns modes = new WebNavigationModesPatterns(null);
    try {
      String navigationModes = storage.getString(SharedPreferenceConstantsKt.navigationModes);
      if (navigationModes != null) {
        NavigationModesPatternsDTO navigationModesDTO =
            json.fromJson(navigationModes, NavigationModesPatternsDTO.class);
        modes = toWebNavigationModesPatterns(navigationModesDTO);
      }
    } catch (RuntimeException exception) {
      Logger.error(LOG_TAG, "Error retrieving navigation modes from shared preferences!", exception);
    }
    config.setNavigationMode(new WebNavigationModes(modes));
  }

  /**
   * Overwrites the primarySubscriptionMsisdn key, which saveConfig fills from getBrandName and
   * loadConfig reads back through setBrandName.
   */
  public synchronized void saveSessionToken(String sessionToken) {
    storage.putString(SharedPreferenceConstantsKt.primarySubscriptionMsisdn, sessionToken);
  }

  /**
   * The reset runs synchronously on the calling thread. The returned promise is already resolved
   * with null, so callers can chain on it without waiting.
   */
  public Promise<Void, Void, Void> resetAsync() {
    resetTimestamp();
    Deferred deferred = (Deferred) deferredFactory.build();
    return deferred.resolve(null);
  }

  /**
   * Flattens the sections into four index-aligned strings in the caller's editor. It does not
   * apply the editor; the caller must do that.
   */
  public final void putDashboardSections(SharedPreferencesKeyValueStorage.Editor editor,
      List<DashboardSection> sections) {
    String sectionTitles =
        Stream.of(sections).map(DashboardSection::getTitle).collect(Collectors.joining(","));
    editor.putString(SharedPreferenceConstantsKt.mvnoSectionsTitles, sectionTitles);
    // URLs are trimmed before they are joined with spaces. A leading space such as in " b" would
    // otherwise add an empty field on split and shift later URLs to the wrong titles.
    String sectionUrls =
        Stream.of(sections).map(DashboardSection::getUrl).map(String::trim).collect(Collectors.joining(" "));
    editor.putString(SharedPreferenceConstantsKt.mvnoSectionsUrls, sectionUrls);
    // A null renew URL is stored as "" so its slot still exists and the positions line up with the
    // titles.
    String sectionExternalRenewSessionUrls =
        Stream.of(sections)
            .map(section -> section.getExternalRenewSessionUrl() != null
                ? section.getExternalRenewSessionUrl() : "")
            .map(String::trim)
            .collect(Collectors.joining(" "));
    editor.putString(SharedPreferenceConstantsKt.mvnoSectionsExternalRenewSessionUrls,
        sectionExternalRenewSessionUrls);
    // Missing stat labels are stored as "EMPTY" so the positions stay aligned with the titles
    String sectionStatLabels = Stream.of(sections)
        .map(section -> section.getStatLabel() != null ? section.getStatLabel() : "EMPTY")
        .collect(Collectors.joining(","));
    editor.putString(SharedPreferenceConstantsKt.mvnoSectionsStatLabel, sectionStatLabels);
  }

  /**
   * Writes the phonesFormattingCode key directly, without an editor. saveConfig fills that key
   * from getPartnerId, and loadConfig reads it back into setPartnerId.
   */
  public void saveBaseUrl(String baseUrl) {
    storage.putString(SharedPreferenceConstantsKt.phonesFormattingCode, baseUrl);
  }

  /**
   * Removes the listed keys in one editor and a single apply. After that, loadConfig yields
   * defaults for them.
   */
  public synchronized void clearSession() {
    storage.edit()
        .remove(SharedPreferenceConstantsKt.entryPointDigitalVoiceUrl)
        .remove(SharedPreferenceConstantsKt.entryPointMgmPageUrl)
        .remove(SharedPreferenceConstantsKt.presenceCheckEnabled)
        .remove(SharedPreferenceConstantsKt.presenceCheckTimeout)
        .remove(SharedPreferenceConstantsKt.carrierCodes)
        .remove(SharedPreferenceConstantsKt.isCustomer)
        .remove(SharedPreferenceConstantsKt.multiSubscriptionEnabled)
        .remove(SharedPreferenceConstantsKt.primarySubscriptionMsisdn)
        .remove(SharedPreferenceConstantsKt.helpUrl)
        .remove(SharedPreferenceConstantsKt.mvnoNotificationCount)
        .remove(SharedPreferenceConstantsKt.phonesFormattingCode)
        .remove(SharedPreferenceConstantsKt.mvnoSectionsTitles)
        .remove(SharedPreferenceConstantsKt.mvnoSectionsUrls)
        .remove(SharedPreferenceConstantsKt.mvnoSectionsStatLabel)
        .remove(SharedPreferenceConstantsKt.mvnoSectionsExternalRenewSessionUrls)
        .remove(SharedPreferenceConstantsKt.mvnoAllowedDomains)
        .remove(SharedPreferenceConstantsKt.loadUnknownDomainsExternally)
        .apply();
  }

  /**
   * Reverses toNavigationModesPatternsDTO. The DTO's modes and patterns lists are paired by index,
   * so the patterns list must be at least as long as the modes list or get(i) throws.
   */
  public final WebNavigationModesPatterns toWebNavigationModesPatterns(
      NavigationModesPatternsDTO navigationModesDTO) {
    WebNavigationModesPatterns modes = new WebNavigationModesPatterns(null);
    for (int i = 0; i < navigationModesDTO.getModes().size(); i++) {
      WebNavigationModeStorageDTO navigationModeStorageDTO = navigationModesDTO.getModes().get(i);

      String name = navigationModeStorageDTO.getName();
      boolean isBlockingPageLoading = navigationModeStorageDTO.isBlockingPageLoading();
      boolean isTopMode = navigationModeStorageDTO.isTopMode();
      boolean shouldRefreshOnClose = navigationModeStorageDTO.getRefreshOnClose();
      boolean isTopBar = navigationModeStorageDTO.isTopBar();
      boolean isKeepTitle = navigationModeStorageDTO.getKeepTitle();
      String fixedTitle = navigationModeStorageDTO.getFixedTitle();
      long concurrentLoadDelay = navigationModeStorageDTO.getConcurrentLoadDelay();
      long waitForJsEventDelay = navigationModeStorageDTO.getWaitForJsEventDelay();
      String presentation = navigationModeStorageDTO.getPresentation();
      boolean shouldDismissOnBack = navigationModeStorageDTO.getDismissOnBack();
      WebNavigationMode webNavigationMode =
          new WebNavigationMode(name, isBlockingPageLoading, isTopMode, shouldRefreshOnClose,
              isTopBar, isKeepTitle, fixedTitle, concurrentLoadDelay, waitForJsEventDelay,
              presentation, shouldDismissOnBack);
      // The refresh action is set only when the stored DTO has one; otherwise the mode keeps its
      // constructed value.
      navigationModeStorageDTO.getRefreshAction().ifPresent(webNavigationMode::setRefreshAction);
      Set<String> patterns = navigationModesDTO.getPatterns().get(i);
      modes.add(new Pair<>(webNavigationMode, patterns));
    }
    return modes;
  }

  /**
   * Reads the same modes twice, once for the mode halves and once for the pattern halves. The two
   * lists stay aligned by position, as toWebNavigationModesPatterns requires.
   */
  public final NavigationModesPatternsDTO toNavigationModesPatternsDTO(
      WebNavigationModesPatterns modes) {
    List<WebNavigationModeStorageDTO> navigationModeStorageDTOS =
        Stream.of(modes)
            .map(pair -> (WebNavigationMode) pair.getFirst())
            .map(this::toWebNavigationModeStorageDTO)
            .collect(Collectors.toList());
    List<Set<String>> patterns =
        Stream.of(modes)
            .map(pair -> (Set<String>) pair.getSecond())
            .collect(Collectors.toList());
    return new NavigationModesPatternsDTO(navigationModeStorageDTOS, patterns);
  }

  /**
   * Copies each WebNavigationMode field into the storage DTO for JSON, and turns an absent refresh
   * action into null. Any field added here must also be read back in toWebNavigationModesPatterns,
   * or it is lost on reload.
   */
  public final WebNavigationModeStorageDTO toWebNavigationModeStorageDTO(
      WebNavigationMode webNavigationMode) {
    String name = webNavigationMode.getName();
    boolean isBlockingPageLoading = webNavigationMode.isBlockingPageLoading();
    boolean isTopMode = webNavigationMode.isTopMode();
    boolean shouldRefreshOnClose = webNavigationMode.getRefreshOnClose();
    String refreshAction = webNavigationMode.getRefreshActionOptional().orElse(null);
    boolean isTopBar = webNavigationMode.isTopBar();
    boolean isKeepTitle = webNavigationMode.getKeepTitle();
    String fixedTitle = webNavigationMode.getFixedTitle();
    long concurrentLoadDelay = webNavigationMode.getConcurrentLoadDelay();
    long waitForJsEventDelay = webNavigationMode.getWaitForJsEventDelay();
    String presentation = webNavigationMode.getPresentation();
    boolean shouldDismissOnBack = webNavigationMode.getDismissOnBack();
    return new WebNavigationModeStorageDTO(name, isBlockingPageLoading, isTopMode,
        shouldRefreshOnClose, refreshAction, isTopBar, isKeepTitle, fixedTitle, concurrentLoadDelay,
        waitForJsEventDelay, presentation, shouldDismissOnBack);
  }
}
