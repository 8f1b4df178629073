/*
 * Dagger factory that wraps a FileDownloader, taken from a provider, in a new DownloadSilently on
 * each get().
 */
package com.elrefen.messenger.util.web.invoice.usecase;

import com.elrefen.messenger.util.web.invoice.FileDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadSilently_Factory
    implements Factory<DownloadSilently> {
  /**
   * The no-arg constructor leaves this field null, so it must be assigned before get() is called.
   */
  public Provider<FileDownloader> fileDownloaderProvider;
  
  public DownloadSilently_Factory() {  
  }
  
  @Override
  public DownloadSilently get() {  
    return new DownloadSilently(fileDownloaderProvider.get());
  }
}
