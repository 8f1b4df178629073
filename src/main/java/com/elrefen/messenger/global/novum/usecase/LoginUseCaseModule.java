/*
 * Dagger module that binds each login use-case interface to its interactor. Every @Provides method
 * receives the interactor Dagger built through its @Inject constructor and returns it as the
 * interface type. None of the methods is scoped, so each injection of an interface requests the
 * interactor again, and the interactors shown carry no scope, so each request gets a new instance.
 * Per-method factories call these methods and reject a null result.
 */
package com.elrefen.messenger.global.novum.usecase;

import dagger.Module;
import dagger.Provides;

/**
 * The module holds no fields, so any instance produces the same bindings.
 */
@Module
public class LoginUseCaseModule {

  /**
   * All seventeen methods follow this pattern. Adding a use case means adding one such method
   * whose return is never null, because the calling factory throws on null.
   */
  @Provides public InitLogin provideInitLogin(InitLoginInteractor interactor) {
    return interactor;
  }

  @Provides public GetStatsToken provideGetStatsToken(GetStatsTokenInteractor interactor) {
    return interactor;
  }

  @Provides public GetNumberFieldHint provideGetNumberFieldHint(
      GetNumberFieldHintInteractor interactor) {
    return interactor;
  }

  @Provides public GetLoginConfig provideGetLoginConfig(GetLoginConfigInteractor interactor) {
    return interactor;
  }

  @Provides public LoadSignUpMetadata provideLoadSignUpMetadata(LoadSignUpMetadataInteractor interactor) {
    return interactor;
  }

  @Provides public LoadCountryCodes provideLoadCountryCodes(LoadCountryCodesInteractor interactor) {
    return interactor;
  }

  @Provides public LoadCodeConfig provideLoadCodeConfig(LoadCodeConfigInteractor interactor) {
    return interactor;
  }

  @Provides public IsValidMsisdnForLogin provideIsValidMsisdnForLogin(
      IsValidMsisdnForLoginInteractor interactor) {
    return interactor;
  }

  /**
   * For this and the following bindings, Dagger must be able to build the named interactor type
   * for the module to compile.
   */
  @Provides public SignUpWithPassword provideSignUpWithPassword(SignUpWithPasswordInteractor interactor) {
    return interactor;
  }

  @Provides public SignUpWithSocialOAuth provideSignUpWithSocialOAuth(
      SignUpWithSocialOAuthInteractor interactor) {
    return interactor;
  }

  @Provides public LoginWithSocialOAuth provideLoginWithSocialOAuth(
      LoginWithSocialOAuthInteractor interactor) {
    return interactor;
  }

  @Provides public LoginWithPassword provideLoginWithPassword(LoginWithPasswordInteractor interactor) {
    return interactor;
  }

  @Provides public LoginWithCode provideLoginWithCode(LoginWithCodeInteractor interactor) {
    return interactor;
  }

  @Provides public StartLogin provideStartLogin(StartLoginInteractor interactor) {
    return interactor;
  }

  @Provides public ResendCode provideResendCode(ResendCodeInteractor interactor) {
    return interactor;
  }

  @Provides public GetTocUrl provideGetTocUrl(GetTocUrlInteractor interactor) {
    return interactor;
  }

  /**
   * Returning the injected instance makes ClearCookies resolve to ClearCookiesInteractor and its
   * CookiesRepository.
   */
  @Provides public ClearCookies provideClearCookies(ClearCookiesInteractor interactor) {
    return interactor;
  }
}
