/*
 * Dagger module that binds three interfaces to concrete classes. Each method returns its injected
 * argument unchanged, so Dagger builds the implementation through its @Inject constructor and
 * hands it out as the interface type.
 */
package com.elrefen.messenger.accountrecovery.ioc;

import com.elrefen.messenger.accountrecovery.interactor.GetAccountRecoveryUrl;
import com.elrefen.messenger.accountrecovery.network.AccountRecoveryUrlApiClient;
import com.elrefen.messenger.login.interactor.PublicKeyEncryptSystem;
import com.elrefen.messenger.login.ioc.PublicKeyEncryptSystemImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountRecoveryModule {
  @Provides
  public GetAccountRecoveryUrl provideGetAccountRecoveryUrl(GetAccountRecoveryUrlInteractor interactor) {
    return interactor;
  }

  @Provides
  public AccountRecoveryUrlApiClient provideAccountRecoveryUrlApiClient(
      AccountRecoveryUrlApiClientImpl apiClientImpl) {
    return apiClientImpl;
  }

  /**
   * The implementation comes from the login package, but this module binds it for account recovery
   * as well.
   */
  @Provides
  public PublicKeyEncryptSystem providePublicKeyEncryptSystem(PublicKeyEncryptSystemImpl impl) {
    return impl;
  }
}
