/*
 * Holds the inflater, renderer builder, title calculator and resource provider, so callers only
 * need to pass a query and a collection to get an adapter.
 */
package com.elrefen.messenger.contactphonebook.view.renderer;

import android.view.LayoutInflater;

import com.pedrogomez.renderers.AdapteeCollection;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.contactphonebook.view.renderer.calculator.TitleCalculator;

import javax.inject.Inject;

public class ContactRendererAdapterFactory {

  public final LayoutInflater layoutInflater;
  public final TitleCalculator titleCalculator;
  public final ContactRendererBuilder rendererBuilder;
  public final ResourceProvider resourceProvider;

  @Inject
  public ContactRendererAdapterFactory(
      LayoutInflater layoutInflater,
      ContactRendererBuilder rendererBuilder,
      TitleCalculator titleCalculator,
      ResourceProvider resourceProvider) {
    this.layoutInflater = layoutInflater;
    this.rendererBuilder = rendererBuilder;
    this.titleCalculator = titleCalculator;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns a new adapter on each call. The adapter's constructor takes the collection before the
   * query, while its base constructor takes the query before the collection, so the argument order
   * differs between the two.
   */
  public ContactRendererAdapter createAdapter(
      String query, AdapteeCollection collection) {
    return new ContactRendererAdapter(
        layoutInflater, rendererBuilder, titleCalculator, collection, query, resourceProvider);
  }
}
