/*
 * Forwards Glide's setup calls to one ElrefenGlideModule instance, so options, registered
 * components and the manifest-parsing choice all come from that module.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.elrefen.common.imageloader.glide.ElrefenGlideModule;
import com.elrefen.common.imageloader.glide.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's module: Glide looks this class up by
 * name, applies {@link ElrefenGlideModule} and hands out {@link GlideRequests}.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

  /**
   * Created once with this object and reused by each forwarding method below.
   */
  private final ElrefenGlideModule appGlideModule = new ElrefenGlideModule();

  @Override public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  /**
   * An empty set: no module class is left out of Glide's setup.
   */
  @NonNull @Override Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // The constructor reference builds each request manager Glide asks for as a GlideRequests.
    return GlideRequests::new;
  }
}
