/*
 * Dagger Factory that builds a new PushToTalkCache on every get from providers for the session
 * config source, the disk cache provider, the job dispatcher and the deferred factory.
 */
package com.elrefen.messenger.push2talk.domain;

import com.elrefen.common.cache.DiskCacheProvider;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.push2talk.config.usecase.GetPushToTalkSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushToTalkCache_Factory implements Factory<PushToTalkCache> {
 public final Provider<GetPushToTalkSessionConfig> sessionConfigProvider; public final Provider<DiskCacheProvider> diskCacheProviderProvider; public final Provider<JobDispatcher> jobDispatcherProvider; public final Provider<DeferredFactory> deferredFactoryProvider;

 public PushToTalkCache_Factory(Provider<GetPushToTalkSessionConfig> sessionConfigProvider, Provider<DiskCacheProvider> diskCacheProviderProvider, Provider<JobDispatcher> jobDispatcherProvider, Provider<DeferredFactory> deferredFactoryProvider) {
  this.sessionConfigProvider = sessionConfigProvider;
  this.diskCacheProviderProvider = diskCacheProviderProvider;
  this.jobDispatcherProvider = jobDispatcherProvider;
  this.deferredFactoryProvider = deferredFactoryProvider;
 }

 @Override
 public PushToTalkCache get() {  
  // Each PushToTalkCache opens a disk cache in its constructor, so every call here starts a new
  // open of cachedAudioClips.
  return new PushToTalkCache(sessionConfigProvider.get(), diskCacheProviderProvider.get(), jobDispatcherProvider.get(), deferredFactoryProvider.get());
 }

}
