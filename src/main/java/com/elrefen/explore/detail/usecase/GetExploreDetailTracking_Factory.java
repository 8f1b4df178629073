/*
 * Builds GetExploreDetailTracking from the content repository, the tracking builder and the module
 * context builder, read from the three providers in that order on each get call. Any provider
 * field left unset makes get throw NullPointerException.
 */
package com.elrefen.explore.detail.usecase;

import com.elrefen.explore.content.repository.ContentRepository;
import com.elrefen.explore.content.usecase.ModuleContextBuilder;
import com.elrefen.explore.tracking.ExploreTrackingBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExploreDetailTracking_Factory implements Factory<GetExploreDetailTracking> {
  public Provider<ContentRepository> contentRepositoryProvider;

  public Provider<ExploreTrackingBuilder> trackingBuilderProvider;

  public Provider<ModuleContextBuilder> moduleContextBuilderProvider;

  @Override
  public GetExploreDetailTracking get() {
    return new GetExploreDetailTracking(contentRepositoryProvider.get(), trackingBuilderProvider.get(), moduleContextBuilderProvider.get());
  }
}
