/*
 * Dagger factory that builds a new SaveInvoice use case from the FileDownloader its provider
 * returns.
 */
package com.elrefen.messenger.util.web.invoice.usecase;

import com.elrefen.messenger.util.web.invoice.FileDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveInvoice_Factory implements Factory<SaveInvoice> {
  public final Provider<FileDownloader> fileDownloaderProvider;

  public SaveInvoice_Factory(Provider<FileDownloader> fileDownloaderProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  /**
   * Each call returns a separate SaveInvoice instance; no caching happens here.
   */
  @Override
  public SaveInvoice get() {
    return new SaveInvoice(fileDownloaderProvider.get());
  }
}
