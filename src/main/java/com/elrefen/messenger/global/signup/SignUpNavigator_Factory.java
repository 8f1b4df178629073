/*
 * Builds a new SignUpNavigator on each get call. The context and phone verification provider are
 * resolved at once. The main and login navigator providers are wrapped in DoubleCheck.lazy, so
 * each is fetched only when the navigator first calls get on it and then reused by that navigator.
 * All four provider fields must be set before get.
 */
package com.elrefen.messenger.global.signup;

import android.content.Context;

import com.elrefen.messenger.global.MainNavigator;
import com.elrefen.messenger.global.login.LoginNavigator;
import com.elrefen.messenger.verifyphone.VerifyPhoneActionProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpNavigator_Factory implements Factory<SignUpNavigator> {
  public Provider<Context> contextProvider;

  public Provider<MainNavigator> mainNavigatorProvider;

  public Provider<LoginNavigator> loginNavigatorProvider;

  public Provider<VerifyPhoneActionProvider> verifyPhoneActionProviderProvider;

  @Override
  public SignUpNavigator get() {
    return new SignUpNavigator(
        contextProvider.get(),
        DoubleCheck.lazy(mainNavigatorProvider),
        DoubleCheck.lazy(loginNavigatorProvider),
        verifyPhoneActionProviderProvider.get());
  }
}
