/*
 * Pairs the set of changed keys with the resulting settings map; the no-argument constructor fills
 * both with immutable empty collections.
 */
package com.elrefen.messenger.settings.domain;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Represents the result of a sync. It contains the list of settings that have been
 * changed.
 */
public class SyncResult {
  public static final SyncResult EMPTY = new SyncResult();
  /**
   * Built exactly like EMPTY, so the two have equal content and differ only by reference identity.
   */
  public static final SyncResult EMPTY_FAILED = new SyncResult();

  public final Set<String> changedKeys;
  public final Map<String, SettingData> settings;

  public Set<String> getChangedKeys() {
    return changedKeys;
  }

  public Map<String, SettingData> getSettings() {
    return settings;
  }

  /**
   * Stores the given set and map as they are, so later changes the caller makes to them show
   * through this object.
   */
  public SyncResult(Set<String> changedKeys, Map<String, SettingData> newSettings) {
    this.changedKeys = changedKeys;
    this.settings = newSettings;
  }

  public SyncResult() {
    this.changedKeys = Collections.emptySet();
    this.settings = Collections.emptyMap();
  }
}
