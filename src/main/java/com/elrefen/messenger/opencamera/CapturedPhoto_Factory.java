/*
 * Dagger factory that holds one provider for each CapturedPhoto dependency and builds a
 * CapturedPhoto from them on each get(). The providers come in through the constructor and are
 * final, so a given factory instance always draws from the same sources.
 */
package com.elrefen.messenger.opencamera;

import android.content.Context;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.util.FileHelper;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapturedPhoto_Factory implements Factory<CapturedPhoto> {
  public final Provider<Context> contextProvider;
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public final Provider<FileHelper> fileHelperProvider;
  public final Provider<UriFromFileAdapter> uriFromFileAdapterProvider;
  public final Provider<TimeProvider> timeProviderProvider;
  public final Provider<UriForFileAdapter> uriForFileAdapterProvider;

  public CapturedPhoto_Factory(
      Provider<Context> contextProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<UriFromFileAdapter> uriFromFileAdapterProvider,
      Provider<TimeProvider> timeProviderProvider, Provider<UriForFileAdapter> uriForFileAdapterProvider) {
    this.contextProvider = contextProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.uriFromFileAdapterProvider = uriFromFileAdapterProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.uriForFileAdapterProvider = uriForFileAdapterProvider;
  }

  /**
   * This method does no caching, so each call produces a separate CapturedPhoto with its own Uri
   * fields.
   */
  @Override public CapturedPhoto get() {
    // Arguments follow the CapturedPhoto constructor order (context, dispatcher, file helper,
    // file-Uri adapter, time provider, then content-Uri adapter), which differs from the order in
    // which the fields are declared.
    return new CapturedPhoto(this.contextProvider.get(), this.jobDispatcherProvider.get(),
        this.fileHelperProvider.get(), this.uriFromFileAdapterProvider.get(),
        this.timeProviderProvider.get(), this.uriForFileAdapterProvider.get());
  }
}
