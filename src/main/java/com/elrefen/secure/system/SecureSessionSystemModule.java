/*
 * Dagger module supplying the system pieces of the secure session: the fingerprint service chosen
 * by platform level, the keyguard and fingerprint managers from the application context, and a
 * Base64 helper.
 */
package com.elrefen.secure.system;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.elrefen.commons.Base64;
import com.elrefen.ioc.ForApplication;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SecureSessionSystemModule {

  /**
   * On API 23 and above the lazy handle builds the Android service. Below that it is never
   * resolved, so that class, which targets API 23, is not constructed.
   */
  @Provides @Singleton public FingerprintService provideFingerprintService(
      NoActionFingerprintService noActionFingerprintService,
      Lazy<AndroidFingerprintService> fingerprintService) {
    boolean available = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    return available ? fingerprintService.get() : noActionFingerprintService;
  }

  @Provides public KeyguardManager provideKeyguardManager(@ForApplication Context context) {
    return (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
  }

  @Provides public Base64 provideBase64() {
    return new Base64();
  }


  @Provides public FingerprintManagerCompat provideFingerprintManagerCompat(@ForApplication Context context) {;
    return FingerprintManagerCompat.from(context);
  }
}
