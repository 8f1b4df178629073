/*
 * Supplies a FeedbackProvider by passing the Context from its provider straight to
 * CommonsActivityModule. Unlike the adapter-based factories beside it, the module builds the
 * result from the Context itself.
 */
package com.elrefen.core.adapter.commons;

import android.content.Context;

import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonsActivityModule_ProvideFeedbackProviderFactory implements Factory<FeedbackProvider> {
  public final CommonsActivityModule module;

  public final Provider<Context> contextProvider;

  public CommonsActivityModule_ProvideFeedbackProviderFactory(CommonsActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackProvider get() {
    // The Context is resolved per call. A null from the module throws NullPointerException with
    // the fixed message.
    return Preconditions.checkNotNull(module.provideFeedbackProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
