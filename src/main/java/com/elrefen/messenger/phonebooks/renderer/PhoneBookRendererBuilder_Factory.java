/*
 * Builds a PhoneBookRendererBuilder from the four row renderers: empty, current phone book, phone
 * book and selector. get() pulls each renderer from a public provider field, which must be
 * assigned beforehand. The static method takes the renderers directly.
 */
package com.elrefen.messenger.phonebooks.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBookRendererBuilder_Factory implements Factory<PhoneBookRendererBuilder> {
  public Provider<EmptyItemRenderer> emptyItemRendererProvider;

  public Provider<CurrentPhoneBookRenderer> currentPhoneBookRendererProvider;

  public Provider<PhoneBookRenderer> phoneBookRendererProvider;

  public Provider<PhoneBookSelectorRenderer> phoneBookSelectorRendererProvider;

  @Override
  public PhoneBookRendererBuilder get() {
    return new PhoneBookRendererBuilder(
        emptyItemRendererProvider.get(),
        currentPhoneBookRendererProvider.get(),
        phoneBookRendererProvider.get(),
        phoneBookSelectorRendererProvider.get());
  }

  /**
   * The first three arguments are typed Object and cast to their renderer types, so a wrong type
   * fails with a ClassCastException. Only the selector renderer is checked at compile time.
   */
  public static PhoneBookRendererBuilder newPhoneBookRendererBuilder(
      Object emptyItemRenderer,
      Object currentPhoneBookRenderer,
      Object phoneBookRenderer,
      PhoneBookSelectorRenderer phoneBookSelectorRenderer) {
    return new PhoneBookRendererBuilder(
        (EmptyItemRenderer) emptyItemRenderer,
        (CurrentPhoneBookRenderer) currentPhoneBookRenderer,
        (PhoneBookRenderer) phoneBookRenderer,
        phoneBookSelectorRenderer);
  }
}
