/*
 * Returns a new CodeInputFragmentProvider on every get call, with no dependencies.
 */
package com.elrefen.messenger.verifyphone.view;

import dagger.internal.Factory;

public final class CodeInputFragmentProvider_Factory implements Factory<CodeInputFragmentProvider> {
  static {
    new CodeInputFragmentProvider_Factory();
  }

  @Override
  public CodeInputFragmentProvider get() {
    return new CodeInputFragmentProvider();
  }
}
