/*
 * Dagger module that builds the app's device and system helper objects. SystemUtils is built once
 * per component and shared, so the SystemStatusProvider binding and AppUtils both get that same
 * instance. AppUtils, DeviceIdGenerator and SystemInformationProvider have no scope, so each
 * request builds or resolves them again.
 */
package com.elrefen.messenger.util.ioc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

import com.jaredrummler.android.device.DeviceName;
import com.elrefen.android.AndroidInfo;
import com.elrefen.android.SystemInformationProvider;
import com.elrefen.android.SystemStatusProvider;
import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.util.BuildConfigWrapper;
import com.elrefen.messenger.util.DeviceIdGenerator;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.system.CPUInfo;
import com.elrefen.web.UserAgentDecoratorFactory;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class UtilModule {

  @Provides
  @Singleton
  public SystemUtils provideSystemUtils(
          @ForApplication final Context context,
          final AudioManager audioManager,
          final NetworkUtils networkUtils,
          final DeviceName deviceName) {
    return new SystemUtils(context, audioManager, networkUtils, deviceName);
  }

  /**
   * No scope, so each injection builds a new AppUtils. Each one still receives the shared
   * SystemUtils and a freshly provided DeviceIdGenerator.
   */
  @Provides
  public AppUtils provideAppUtils(
      @ForApplication final Context context,
      final AndroidInfo androidInfo,
      final CPUInfo cpuInfo,
      final BuildConfigWrapper buildConfigWrapper,
      final UserAgentDecoratorFactory userAgentDecoratorFactory,
      final SystemUtils systemUtils,
      final DeviceIdGenerator deviceIdGenerator) {
    return new AppUtils(context, androidInfo, cpuInfo,
        userAgentDecoratorFactory, systemUtils,
        deviceIdGenerator);
  }

  @SuppressLint("HardwareIds")
  @Provides
  public DeviceIdGenerator provideDeviceIdGenerator(
          @ForApplication Context context,
          AndroidInfo androidInfo,
          BuildConfigWrapper buildConfigWrapper) {
    // ANDROID_ID is read from secure settings each time a generator is provided, not cached here.
    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    return new DeviceIdGenerator(context, androidInfo, buildConfigWrapper, androidId);
  }

  /**
   * Exposes AppUtils through the SystemInformationProvider interface without copying it.
   */
  @Provides
  public SystemInformationProvider provideSystemInformationProvider(AppUtils appUtils) {
    return appUtils;
  }

  /**
   * Because SystemUtils is a singleton, every SystemStatusProvider injection returns that same
   * shared object.
   */
  @Provides
  public SystemStatusProvider provideSystemStatusProvider(SystemUtils systemUtils) {
    return systemUtils;
  }
}
