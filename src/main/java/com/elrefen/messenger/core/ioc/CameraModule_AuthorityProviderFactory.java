/*
 * Dagger factory that asks the stored CameraModule for an AuthorityProvider on every get(); the
 * static method does the same for a module that is passed in.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.messenger.opencamera.AuthorityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraModule_AuthorityProviderFactory implements Factory<AuthorityProvider> {
  public final CameraModule cameraModule;

  public CameraModule_AuthorityProviderFactory(CameraModule cameraModule) {
    this.cameraModule = cameraModule;
  }

  @Override
  public AuthorityProvider get() {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive null.
    return  Preconditions.checkNotNull(
        cameraModule.authorityProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthorityProvider provideAuthorityProvider(CameraModule instance) {
    return  Preconditions.checkNotNull(
        instance.authorityProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
