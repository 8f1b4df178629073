/*
 * Dagger factory that builds a new FileHelper on each get call, taking the context,
 * SystemInformationProvider and JobDispatcher from their providers at that time. Whether one
 * FileHelper is reused is decided by the component holding this factory, not here.
 */
package com.elrefen.messenger.util;

import android.content.Context;

import com.elrefen.android.SystemInformationProvider;
import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.Factory;

public final class FileHelper_Factory implements Factory<FileHelper> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<SystemInformationProvider> systemInfoProvider;

  public final javax.inject.Provider<JobDispatcher> jobDispatcherProvider;

  public FileHelper_Factory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SystemInformationProvider> systemInfoProvider,
      javax.inject.Provider<JobDispatcher> jobDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  @Override
  public FileHelper get() {
    // The argument order follows the FileHelper constructor: context, system info, then job
    // dispatcher.
    return new FileHelper(
        contextProvider.get(), systemInfoProvider.get(), jobDispatcherProvider.get());
  }

}
