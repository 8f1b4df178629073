/*
 * Answers login-flow questions from two sources: static fields shared by every instance, and
 * TweakRepository entries with a default for when an entry is absent. isLogin4pActive joins both,
 * returning the static alwaysEnabled or else the LOGIN_4P tweak, which defaults to true.
 * getCustomTabsEnabled turns the LOGIN_4P_CUSTOM_TABS string into a three-way answer, where an
 * empty Optional means no override.
 */
package com.elrefen.messenger.global.novum.domain;

import com.annimon.stream.Optional;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Login4pConfigFlags {

  public final TweakRepository tweakRepository;

  @Inject
  public Login4pConfigFlags (TweakRepository tweakRepository) {
    this.tweakRepository = tweakRepository;
  }

  /**
   * These four are static, so assigning one changes what every instance reports.
   */
  public static boolean enabled = true;
  public static boolean alwaysEnabled = true;
  public static boolean forced = false;
  public static String debugValue = null;

  public String getDebugValue() {
    return debugValue;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public Optional<Boolean> getCustomTabsEnabled() {
    CustomTabsMode customTabsMode = tweakRepository.getString(TweakId.LOGIN_4P_CUSTOM_TABS)
      .map(CustomTabsMode::fromString)
      .orElse(CustomTabsMode.DEFAULT);
    switch (customTabsMode) {
      case DEFAULT:
        return Optional.empty();
      case FORCED_TRUE:
        return Optional.of(true);
      case FORCED_FALSE:
        return Optional.of(false);
    }
    return Optional.empty();
  }

  public boolean isDebugMode() {
    return tweakRepository.getBoolean(TweakId.LOGIN_4P_DEBUG_MODE).orElse(false);
  }

  public boolean isForced() {
    return forced;
  }

  public boolean isLogin4pEnabled() {
    return tweakRepository.getBoolean(TweakId.LOGIN_4P).orElse(true);
  }

  public boolean isLogin4pActive() {
    // The || short-circuits, so while alwaysEnabled is true the LOGIN_4P tweak is never read.
    return alwaysEnabled || isLogin4pEnabled();
  }

  public enum CustomTabsMode {
    DEFAULT("Default"),
    FORCED_TRUE("Forced TRUE"),
    FORCED_FALSE("Forced FALSE");

    public final String value;

    CustomTabsMode(String value) {
      this.value = value;
    }

    /**
     * Matches the display value exactly and case-sensitively: "Forced TRUE" gives FORCED_TRUE,
     * while "forced true", any other string or null gives DEFAULT.
     */
    public static CustomTabsMode fromString(String customTabsMode) {
      CustomTabsMode mode = DEFAULT;

      if (customTabsMode != null) {
        for (CustomTabsMode customTabsModes : CustomTabsMode.values()) {
          if (customTabsModes.value.equals(customTabsMode)) {
            mode = customTabsModes;
          }
        }
      }

      return mode;
    }

    @Override
    public String toString() {
      return this.value;
    }
  }
}
