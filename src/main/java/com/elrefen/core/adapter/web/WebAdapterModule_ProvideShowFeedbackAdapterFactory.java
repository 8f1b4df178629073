/*
 * Supplies ShowFeedback by passing a ShowFeedbackAdapter into
 * WebAdapterModule.provideShowFeedback, with the same non-null guarantee in the static proxy and
 * in get().
 */
package com.elrefen.core.adapter.web;

import com.elrefen.web.adapter.ShowFeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAdapterModule_ProvideShowFeedbackAdapterFactory implements Factory<ShowFeedback> {
  public WebAdapterModule module;
  public Provider<ShowFeedbackAdapter> adapterProvider;

  public static ShowFeedback proxyProvideShowFeedback(WebAdapterModule instance, ShowFeedbackAdapter adapter) {
    ShowFeedback provided = instance.provideShowFeedback(adapter);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public ShowFeedback get() {
    // The adapter comes from adapterProvider each time, so any reuse of it depends on that
    // Provider rather than on this factory.
    ShowFeedback provided = module.provideShowFeedback(adapterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
