/*
 * Dagger module that binds the SendPhoneInfo and PhoneInfoStorage interfaces to their concrete
 * implementations. Dagger builds those implementations and passes them in as parameters.
 */
package com.elrefen.messenger.phoneinfo.ioc;

import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.messenger.phoneinfo.PhoneInfoStorage;
import com.elrefen.messenger.phoneinfo.SharedPrefsPhoneInfoStorage;
import com.elrefen.messenger.phoneinfo.interactor.SendPhoneInfo;

import dagger.Module;
import dagger.Provides;

@Module
public class SendPhoneInfoModule {

  @Provides
  public SendPhoneInfo provideSendPhoneInfo(SendPhoneInfoInteractor sendPhoneInfoInteractor) {
    return sendPhoneInfoInteractor;
  }

  /**
   * Scoped with ActivitySingleton, so a component of that scope reuses one storage instance
   * instead of creating one per injection.
   */
  @Provides
  @ActivitySingleton
  public PhoneInfoStorage providePhoneInfoStorage(SharedPrefsPhoneInfoStorage sharedPrefsPhoneInfoStorage) {
    return sharedPrefsPhoneInfoStorage;
  }
}
