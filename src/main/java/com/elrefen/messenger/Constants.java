package com.elrefen.messenger;

/** App-wide build switches. */
public final class Constants {

  /** Strict mode (AppUtils.enableStrictMode) is set up only in debug builds. */
  public static final boolean STRICT_MODE_ENABLED = BuildConfig.isDebugBuild;

  private Constants() {
  }
}
