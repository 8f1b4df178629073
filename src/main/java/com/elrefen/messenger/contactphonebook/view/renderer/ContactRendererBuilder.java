/*
 * Renderer builder with a single ContactRenderer prototype. getPrototypeClass returns
 * ContactRenderer.class for every result, so every row uses that renderer.
 */
package com.elrefen.messenger.contactphonebook.view.renderer;

import com.pedrogomez.renderers.RendererBuilder;
import com.elrefen.contacts.domain.search.ContactSearchResult;

import java.util.Arrays;

import javax.inject.Inject;

public class ContactRendererBuilder extends RendererBuilder<ContactSearchResult> {

  @Inject
  public ContactRendererBuilder(ContactRenderer contactRenderer) {
    setPrototypes(Arrays.asList(contactRenderer));
  }

  @Override
  public Class getPrototypeClass(ContactSearchResult contactSearchResult) {
    return ContactRenderer.class;
  }
}
