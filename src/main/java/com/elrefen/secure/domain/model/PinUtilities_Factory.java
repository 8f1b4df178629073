/*
 * Dagger Factory that builds a PinUtilities from a Base64 supplied by its provider.
 */
package com.elrefen.secure.domain.model;

import com.elrefen.commons.Base64;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinUtilities_Factory implements Factory<PinUtilities> {
  public final Provider<Base64> base64Provider;

  public PinUtilities_Factory(Provider<Base64> base64Provider) {
    this.base64Provider = base64Provider;
  }

  @Override
  public PinUtilities get() {
    // The provider is asked on each call, so each get() returns a new PinUtilities.
    return new PinUtilities(base64Provider.get());
  }
}
