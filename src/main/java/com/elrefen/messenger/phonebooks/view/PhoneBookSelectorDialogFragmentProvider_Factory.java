/*
 * Returns a new PhoneBookSelectorDialogFragmentProvider on every get() call; the provider needs no
 * dependencies.
 */
package com.elrefen.messenger.phonebooks.view;

import dagger.internal.Factory;

public final class PhoneBookSelectorDialogFragmentProvider_Factory
        implements Factory<PhoneBookSelectorDialogFragmentProvider> {
  static {
    new PhoneBookSelectorDialogFragmentProvider_Factory();
  }

  @Override
  public PhoneBookSelectorDialogFragmentProvider get() {
    return new PhoneBookSelectorDialogFragmentProvider();
  }
}
