/*
 * Dagger factory that builds a new Download use case from the FileDownloader its provider returns.
 */
package com.elrefen.messenger.util.web.invoice.usecase;

import com.elrefen.messenger.util.web.invoice.FileDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Download_Factory implements Factory<Download> {
  public final Provider<FileDownloader> fileDownloaderProvider;

  public Download_Factory(Provider<FileDownloader> fileDownloaderProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  /**
   * The FileDownloader is resolved on every call, so its sharing follows the provider's scoping.
   */
  @Override
  public Download get() {
    return new Download(fileDownloaderProvider.get());
  }
}
