/*
 * Dagger-style factory that builds a new SignUpViewModel on each get() call. It resolves all eight
 * providers in constructor order. Every provider field must be set beforehand, or get() throws
 * NullPointerException. Because the constructor starts loading metadata, each get() also starts
 * one metadata load.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel;

import android.content.Context;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.LoginNavigator;
import com.elrefen.messenger.global.novum.usecase.LoadSignUpMetadata;
import com.elrefen.messenger.global.novum.usecase.SignUpWithPassword;
import com.elrefen.messenger.global.novum.usecase.SignUpWithSocialOAuth;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  public Provider<ToolBarViewModel> toolBarProvider;

  public Provider<LoadSignUpMetadata> loadMetadataProvider;

  public Provider<SignUpWithPassword> signUpWithPasswordProvider;

  public Provider<SignUpWithSocialOAuth> signUpWithSocialOAuthProvider;

  public Provider<LoginNavigator> navigatorProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<FeedbackFactory> feedbackFactoryProvider;

  public Provider<Context> contextProvider;

  @Override
  public SignUpViewModel get() {
    // contextProvider must supply the activity context, because the constructor resolves the
    // themed link colour from it.
    return new SignUpViewModel(
        toolBarProvider.get(),
        loadMetadataProvider.get(),
        signUpWithPasswordProvider.get(),
        signUpWithSocialOAuthProvider.get(),
        navigatorProvider.get(),
        resourceProviderProvider.get(),
        feedbackFactoryProvider.get(),
        contextProvider.get());
  }
}
