/*
 * Builds the application's Json instance. Each get() asks six providers for a value, the Activity
 * deserializer and five explore type adapters, and hands them in a fixed order to the module's
 * provideJson. A null from the module becomes a NullPointerException, so consumers never receive a
 * null Json. Apart from the module and the providers set in the constructor, the factory holds no
 * state.
 */
package com.elrefen.messenger.core.ioc;

import com.google.gson.JsonDeserializer;
import com.elrefen.directline.model.Activity;
import com.elrefen.explore.content.network.adapter.ExploreActionTypeAdapter;
import com.elrefen.explore.content.network.adapter.ExploreMediaTypeAdapter;
import com.elrefen.explore.content.network.adapter.ExploreModuleTypeAdapter;
import com.elrefen.explore.content.storage.ExploreContentDoTypeAdapter;
import com.elrefen.explore.detail.network.ExploreDetailTypeAdapter;
import com.elrefen.json.Json;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JsonModule_ProvideJsonFactory implements Factory<Json> {
  public final JsonModule module;
  /**
   * Passed as the first argument to provideJson, ahead of the five adapters.
   */
  public final Provider<JsonDeserializer<Activity>> activityDeserializerProvider;
  public final Provider<ExploreModuleTypeAdapter> exploreModuleTypeAdapterProvider;
  public final Provider<ExploreActionTypeAdapter> exploreActionTypeAdapterProvider;
  public final Provider<ExploreDetailTypeAdapter> exploreDetailTypeAdapterProvider;
  public final Provider<ExploreContentDoTypeAdapter> exploreContentDoTypeAdapterProvider;
  public final Provider<ExploreMediaTypeAdapter> exploreMediaTypeAdapterProvider;

  public JsonModule_ProvideJsonFactory(JsonModule module,
      Provider<JsonDeserializer<Activity>> activityDeserializerProvider,
      Provider<ExploreModuleTypeAdapter> exploreModuleTypeAdapterProvider,
      Provider<ExploreActionTypeAdapter> exploreActionTypeAdapterProvider,
      Provider<ExploreDetailTypeAdapter> exploreDetailTypeAdapterProvider,
      Provider<ExploreContentDoTypeAdapter> exploreContentDoTypeAdapterProvider,
      Provider<ExploreMediaTypeAdapter> exploreMediaTypeAdapterProvider) {
    this.module = module;
    this.activityDeserializerProvider = activityDeserializerProvider;
    this.exploreModuleTypeAdapterProvider = exploreModuleTypeAdapterProvider;
    this.exploreActionTypeAdapterProvider = exploreActionTypeAdapterProvider;
    this.exploreDetailTypeAdapterProvider = exploreDetailTypeAdapterProvider;
    this.exploreContentDoTypeAdapterProvider = exploreContentDoTypeAdapterProvider;
    this.exploreMediaTypeAdapterProvider = exploreMediaTypeAdapterProvider;
  }

  @Override
  public Json get() {
    // Every provider is queried on each get(), so whether an adapter is shared between Json
    // instances or built fresh depends on that provider's own scope.
    Json json = module.provideJson(activityDeserializerProvider.get(),
        exploreModuleTypeAdapterProvider.get(), exploreActionTypeAdapterProvider.get(),
        exploreDetailTypeAdapterProvider.get(), exploreContentDoTypeAdapterProvider.get(),
        exploreMediaTypeAdapterProvider.get());
    // Preconditions.checkNotNull returns json unchanged when it is non-null and throws a
    // NullPointerException with this message otherwise.
    return Preconditions.checkNotNull(json,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
