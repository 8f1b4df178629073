/*
 * Dagger factory for FileDownloader. It keeps one Provider for each of the eight constructor
 * arguments. On every get() it asks each provider for a value and builds a new FileDownloader from
 * them. Whether two downloaders share a dependency therefore depends on how each provider is
 * scoped, not on this class. create() is a static shorthand for the constructor that takes the
 * same eight providers.
 */
package com.elrefen.messenger.util.web.invoice;

import android.content.Context;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.messenger.util.Utils;
import com.elrefen.messenger.util.web.DownloadRequestProvider;
import com.elrefen.web.CookieProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FileDownloader_Factory implements Factory<FileDownloader> {
  /**
   * The fields are final and set once in the constructor, so a factory always resolves the same
   * providers for its whole life.
   */
  public final Provider<Context> contextProvider;
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public final Provider<DownloadRequestProvider> downloadRequestProvider;
  public final Provider<OkHttpClient> okHttpClientProvider;
  public final Provider<Utils> utilsProvider;
  public final Provider<CookieProcessor> cookieProcessorProvider;
  public final Provider<AppUtils> appUtilsProvider;
  public final Provider<TimeProvider> timeProviderProvider;

  public FileDownloader_Factory(
      Provider<Context> contextProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<DownloadRequestProvider> downloadRequestProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Utils> utilsProvider,
      Provider<CookieProcessor> cookieProcessorProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<TimeProvider> timeProviderProvider) {
    this.contextProvider = contextProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.downloadRequestProvider = downloadRequestProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.utilsProvider = utilsProvider;
    this.cookieProcessorProvider = cookieProcessorProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  /**
   * Arguments are passed by position, so the order here must match FileDownloader's constructor
   * parameter order. Nothing is cached, so each call resolves all eight providers again and
   * returns a fresh instance.
   */
  @Override
  public FileDownloader get() {
    return new FileDownloader(
        contextProvider.get(),
        jobDispatcherProvider.get(),
        downloadRequestProvider.get(),
        okHttpClientProvider.get(),
        utilsProvider.get(),
        cookieProcessorProvider.get(),
        appUtilsProvider.get(),
        timeProviderProvider.get());
  }

  /**
   * Returns a new factory on each call; callers that want a single factory must keep the result
   * themselves.
   */
  public static FileDownloader_Factory create(
      Provider<Context> contextProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<DownloadRequestProvider> downloadRequestProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Utils> utilsProvider,
      Provider<CookieProcessor> cookieProcessorProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<TimeProvider> timeProviderProvider) {
    return new FileDownloader_Factory(
        contextProvider,
        jobDispatcherProvider,
        downloadRequestProvider,
        okHttpClientProvider,
        utilsProvider,
        cookieProcessorProvider,
        appUtilsProvider,
        timeProviderProvider);
  }
}
