/*
 * Maps each search result model class to its prototype renderer, so a mixed list of contact and
 * conversation results gets the right row for each item.
 */
package com.elrefen.messenger.conversations.recentsv2.search.renderer;

import com.pedrogomez.renderers.RendererBuilder;
import com.elrefen.messenger.conversations.recentsv2.search.ContactSearchResultPresentationModel;
import com.elrefen.messenger.conversations.recentsv2.search.ConversationSearchResultPresentationModel;
import com.elrefen.messenger.conversations.recentsv2.search.SearchResultPresentationModel;

import javax.inject.Inject;

/**
 * Renders contact results with {@link ContactSearchResultRenderer} and conversation results with
 * {@link ConversationSearchResultRenderer}.
 */
public class SearchResultRendererBuilder extends RendererBuilder<SearchResultPresentationModel> {

  @Inject
  public SearchResultRendererBuilder(ContactSearchResultRenderer contactRenderer,
      ConversationSearchResultRenderer conversationRenderer) {
    // Binding is by model class, so a SearchResultPresentationModel subtype that is bound to
    // neither renderer has no binding here.
    bind(ContactSearchResultPresentationModel.class, contactRenderer);
    bind(ConversationSearchResultPresentationModel.class, conversationRenderer);
  }
}
