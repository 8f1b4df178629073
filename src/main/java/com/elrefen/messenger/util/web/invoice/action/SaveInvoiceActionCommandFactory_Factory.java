/*
 * Dagger factory that builds a SaveInvoiceActionCommandFactory from a Context, a SaveInvoice use
 * case and a Download use case, each taken from its own provider.
 */
package com.elrefen.messenger.util.web.invoice.action;

import android.content.Context;

import com.elrefen.messenger.util.web.invoice.usecase.Download;
import com.elrefen.messenger.util.web.invoice.usecase.SaveInvoice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveInvoiceActionCommandFactory_Factory
    implements Factory<SaveInvoiceActionCommandFactory> {
  public final Provider<Context> contextProvider;
  public final Provider<SaveInvoice> saveInvoiceProvider;
  public final Provider<Download> downloadProvider;

  public SaveInvoiceActionCommandFactory_Factory(
      Provider<Context> contextProvider,
      Provider<SaveInvoice> saveInvoiceProvider,
      Provider<Download> downloadProvider) {
    this.contextProvider = contextProvider;
    this.saveInvoiceProvider = saveInvoiceProvider;
    this.downloadProvider = downloadProvider;
  }

  /**
   * Each call resolves all three providers in order and builds a new command factory; no instance
   * is kept between calls.
   */
  @Override
  public SaveInvoiceActionCommandFactory get() {
    return new SaveInvoiceActionCommandFactory(
        contextProvider.get(), saveInvoiceProvider.get(), downloadProvider.get());
  }
}
