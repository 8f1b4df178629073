/*
 * Creates a new SecureScreenDelegate on each get call, taking the current value of each of its
 * five providers in constructor order.
 */
package com.elrefen.messenger.secure.session.view;

import com.elrefen.messenger.secure.session.SecureSessionNavigatorForGlobalScopes;
import com.elrefen.secure.usecase.CloseSecureSession;
import com.elrefen.secure.usecase.IsEnterPinNeeded;
import com.elrefen.secure.usecase.IsSetPinNeeded;
import com.elrefen.secure.usecase.OpenSecureSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureScreenDelegate_Factory implements Factory<SecureScreenDelegate> {
  public Provider<IsSetPinNeeded> isSetPinNeededProvider;

  public Provider<IsEnterPinNeeded> isEnterPinNeededProvider;

  public Provider<OpenSecureSession> openSecureSessionProvider;

  public Provider<CloseSecureSession> closeSecureSessionProvider;

  public Provider<SecureSessionNavigatorForGlobalScopes> secureSessionNavigatorProvider;

  @Override
  public SecureScreenDelegate get() {
    // Every provider field must be assigned before get is called, and the argument order must
    // match the SecureScreenDelegate constructor, which stores each use case and the navigator.
    return new SecureScreenDelegate(isSetPinNeededProvider.get(), isEnterPinNeededProvider.get(), openSecureSessionProvider.get(), closeSecureSessionProvider.get(), secureSessionNavigatorProvider.get());
  }
}
