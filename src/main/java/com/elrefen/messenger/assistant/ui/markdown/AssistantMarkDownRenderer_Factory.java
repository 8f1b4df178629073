/*
 * Dagger factory that creates an AssistantMarkDownRenderer from a UriResolver, a MarkwonProvider
 * and an Android Context.
 */
package com.elrefen.messenger.assistant.ui.markdown;

import android.content.Context;

import com.elrefen.messenger.datamodel.uris.UriResolver;
import com.elrefen.messenger.markwon.MarkwonProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantMarkDownRenderer_Factory implements Factory<AssistantMarkDownRenderer> {
  public Provider<UriResolver> uriResolverProvider;

  public Provider<MarkwonProvider> markwonProvider;

  public Provider<Context> contextProvider;

  /**
   * The three fields are set from outside and must be non-null before get(); each call builds a
   * new renderer.
   */
  @Override
  public AssistantMarkDownRenderer get() {
    return new AssistantMarkDownRenderer(uriResolverProvider.get(), markwonProvider.get(), contextProvider.get());
  }
}
