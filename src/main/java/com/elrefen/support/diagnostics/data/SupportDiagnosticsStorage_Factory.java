/*
 * Returns a new SupportDiagnosticsStorage on every get() call, and the storage takes no
 * dependencies.
 */
package com.elrefen.support.diagnostics.data;

import dagger.internal.Factory;

public final class SupportDiagnosticsStorage_Factory implements Factory<SupportDiagnosticsStorage> {
  /**
   * One shared factory is enough because get() reads no state.
   */
  public static final SupportDiagnosticsStorage_Factory INSTANCE = new SupportDiagnosticsStorage_Factory();

  @Override
  public SupportDiagnosticsStorage get() {
    return new SupportDiagnosticsStorage();  }
}
