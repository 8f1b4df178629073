/*
 * Answers device and app questions for the rest of the app: SDK level, a decorated user agent, the
 * version name and its suffix, a plain-text system description and the device id. The version name
 * flows from getPackageInfo through getVersionName into both getVersionSuffix, and so
 * getUserAgent, and describeSystem. The two thread policy fields are set by enableStrictMode and
 * decide whether later calls to it do anything.
 */
package com.elrefen.messenger.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.StrictMode;

import com.annimon.stream.Optional;
import com.elrefen.android.AndroidInfo;
import com.elrefen.android.SystemInformationProvider;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.BuildConfig;
import com.elrefen.messenger.Constants;
import com.elrefen.messenger.R;
import com.elrefen.system.CPUInfo;
import com.elrefen.web.UserAgentDecoratorFactory;

import java.util.Locale;

import javax.inject.Singleton;


@Singleton
public class AppUtils implements SystemInformationProvider {

  public final AndroidInfo androidInfo;
  public final UserAgentDecoratorFactory userAgentDecoratorFactory;
  public final Context context;
  public final SystemUtils systemUtils;
  public final DeviceIdGenerator deviceIdGenerator;

  /**
   * Policy that was in force before enableStrictMode ran; null until that method first runs on the
   * main thread.
   */
  public StrictMode.ThreadPolicy originalThreadPolicy;
  /**
   * Stays null when Constants.STRICT_MODE_ENABLED is false.
   */
  public StrictMode.ThreadPolicy strictThreadPolicy;

  public AppUtils(
      Context context,
      AndroidInfo androidInfo,
      CPUInfo cpuInfo,
      UserAgentDecoratorFactory userAgentDecoratorFactory,
      SystemUtils systemUtils,
      DeviceIdGenerator deviceIdGenerator) {
    this.context = context;
    this.androidInfo = androidInfo;
    this.userAgentDecoratorFactory = userAgentDecoratorFactory;
    this.systemUtils = systemUtils;
    this.deviceIdGenerator = deviceIdGenerator;
  }

  @Override
  public boolean isSdkAtLeast(int version) {
    return androidInfo.isSdkAtLeast(version);
  }

  @Override
  public int getVersionCode() {
    return 212110234;
  }

  @Override
  public String getUserAgent() {
    String userAgent = System.getProperty("http.agent");
    // A system agent that Utils.isNotEmpty rejects is replaced by a fixed placeholder, so the
    // decorator always gets a base string.
    if (!Utils.isNotEmpty(userAgent)) {
      userAgent = "Dalvik/Unknown";
    }
    // The version passed on is the last dash-separated part of the version name, or an empty
    // string when the name can't be read.
    return userAgentDecoratorFactory
        .create(userAgent)
        .withVersion(getVersionSuffix().orElse(""))
        .build();
  }

  public String getBrandVariant() {
    return context.getString(R.string.brand_variant);
  }

  public String getChangeset() {
    return "30e6aa6";
  }

  public Optional<String> getVersionName() {
    Optional<PackageInfo> packageInfo = Optional.empty();
    // The package manager may fail transiently, so the lookup is retried once
    try {
      packageInfo = getPackageInfo();
    } catch (RuntimeException e) {
      Logger.error("SystemUtils", "Error retrieving package info");
      try {
        packageInfo = getPackageInfo();
      } catch (RuntimeException retryError) {
        Logger.error("SystemUtils", "Error on retry retrieving package info");
      }
    }
    return packageInfo.map(VersionNameFunction.INSTANCE);
  }

  public Optional<String> getVersionSuffix() {
    Optional<String> suffix = Optional.empty();
    Optional<String> versionName = getVersionName();
    if (versionName.isPresent()) {
      // Only the last piece is kept: a name like 4.2-beta yields beta, and a name with no dash
      // yields itself.
      String[] parts = versionName.get().split("-");
      suffix = Optional.of(parts[parts.length - 1]);
    }
    return suffix;
  }

  public String describeSystem() {
    // Each of the four lines ends with %n, the platform line separator. Locale.US keeps the
    // formatting the same on every device, and a missing version name prints as empty.
    return String.format(Locale.US, "Device: %s %s-%s%n",
        systemUtils.getManufacturer(), systemUtils.getProduct(), systemUtils.getModel())
        + String.format(Locale.US, "Android: %s%n", Build.VERSION.RELEASE)
        + String.format(Locale.US, "App: %s %s-%s%n", getBrandVariant(),
        getVersionName().orElse(""), "release")
        + String.format(Locale.US, "Changeset: %s%n", getChangeset());
  }

  public final Optional<PackageInfo> getPackageInfo() {
    Optional<PackageInfo> packageInfo = Optional.empty();
    final PackageManager packageManager = context.getPackageManager();
    try {
      final PackageInfo thisPackageInfo =
          packageManager.getPackageInfo(context.getPackageName(), 0);
      packageInfo = Optional.of(thisPackageInfo);
    } catch (PackageManager.NameNotFoundException e) {
      Logger.error("SystemUtils", "Package name not found!");
    }
    return packageInfo;
  }

  public final boolean isMainThread() {
    // False on any thread without a Looper, since myLooper then returns null.
    return Looper.myLooper() == Looper.getMainLooper();
  }

  public void enableStrictMode() {
    // Once both policies are recorded, later calls do nothing. With strict mode turned off the
    // strict policy stays null, so each main-thread call records the original policy again.
    final boolean isStrictModeSet =
        originalThreadPolicy != null && strictThreadPolicy != null;

    if (!isStrictModeSet && isMainThread()) {
      originalThreadPolicy = StrictMode.getThreadPolicy();

      if (Constants.STRICT_MODE_ENABLED && isMainThread()) {
        // Network access on the main thread kills the process; disk reads, disk writes and custom
        // slow calls are only logged.
        strictThreadPolicy = new StrictMode.ThreadPolicy.Builder()
            .detectDiskReads()
            .detectDiskWrites()
            .detectNetwork()
            .penaltyDeathOnNetwork()
            .detectCustomSlowCalls()
            .penaltyLog()
            .build();
        StrictMode.setThreadPolicy(strictThreadPolicy);
      }

      if (Constants.STRICT_MODE_ENABLED && isMainThread()) {
        // The VM policy applies to the whole process and logs leaked SQLite objects, unclosed
        // closeables and leaked activities.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
            .detectLeakedSqlLiteObjects()
            .detectLeakedClosableObjects()
            .detectActivityLeaks()
            .penaltyLog()
            .build());
      }
    }
  }

  public boolean isDebugBuild() {
    return BuildConfig.isFeatureEnabled;
  }

  @Override
  @SuppressLint("HardwareIds")
  public String getDeviceId() {
    return deviceIdGenerator.getDeviceId();
  }
}
