/*
 * Supplies AssistantPrefetchResources to Dagger by combining an ExecutorProvider and an
 * ImageLoader, each fetched from its provider only when get runs.
 */
package com.elrefen.assistant.data.repository;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.deferred.ExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantPrefetchResources_Factory
    implements Factory<AssistantPrefetchResources> {
  public final Provider<ExecutorProvider> executorProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public AssistantPrefetchResources_Factory(
      Provider<ExecutorProvider> executorProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.executorProvider = executorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public AssistantPrefetchResources get() {
    // A new AssistantPrefetchResources is constructed on every call, with the executor passed
    // first and the image loader second to match the constructor.
    return new AssistantPrefetchResources(executorProvider.get(), imageLoaderProvider.get());
  }
}
