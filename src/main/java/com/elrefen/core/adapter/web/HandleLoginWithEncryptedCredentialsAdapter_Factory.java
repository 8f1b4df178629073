/*
 * Assembles a HandleLoginWithEncryptedCredentialsAdapter from a Context, the login use case, a
 * public-key encryption system and an error-toast manager. Each is pulled from its provider on
 * every get() call.
 */
package com.elrefen.core.adapter.web;

import android.content.Context;

import com.elrefen.messenger.global.login.domain.Login;
import com.elrefen.messenger.login.interactor.PublicKeyEncryptSystem;
import com.elrefen.messenger.ui.toast.MessengerErrorToastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleLoginWithEncryptedCredentialsAdapter_Factory implements Factory<HandleLoginWithEncryptedCredentialsAdapter> {
  public Provider<Context> contextProvider;

  public Provider<Login> loginProvider;

  public Provider<PublicKeyEncryptSystem> publicKeyEncryptSystemProvider;

  public Provider<MessengerErrorToastManager> toastManagerProvider;

  @Override
  public HandleLoginWithEncryptedCredentialsAdapter get() {
    // Providers are read left to right, so the Context is resolved first and the toast manager
    // last; nothing is cached between calls.
    return new HandleLoginWithEncryptedCredentialsAdapter(contextProvider.get(), loginProvider.get(), publicKeyEncryptSystemProvider.get(), toastManagerProvider.get());
  }
}
