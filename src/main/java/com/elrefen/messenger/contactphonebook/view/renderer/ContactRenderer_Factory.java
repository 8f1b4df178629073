/*
 * Factory that returns a new ContactRenderer on each get call, built with the resource provider
 * taken from resourceProviderProvider.
 */
package com.elrefen.messenger.contactphonebook.view.renderer;

import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRenderer_Factory implements Factory<ContactRenderer> {
  public Provider<ResourceProvider> resourceProviderProvider;

  @Override
  public ContactRenderer get() {
    return new ContactRenderer(resourceProviderProvider.get());
  }
}
