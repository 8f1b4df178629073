/*
 * Factory that builds a new ContactRendererBuilder on each get call, passing in the renderer taken
 * from rendererProvider.
 */
package com.elrefen.messenger.contactphonebook.view.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRendererBuilder_Factory implements Factory<ContactRendererBuilder> {
  public Provider<ContactRenderer> rendererProvider;

  @Override
  public ContactRendererBuilder get() {
    return new ContactRendererBuilder(rendererProvider.get());
  }
}
