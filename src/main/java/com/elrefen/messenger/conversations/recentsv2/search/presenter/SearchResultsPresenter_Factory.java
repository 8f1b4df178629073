/*
 * Builds a new SearchResultsPresenter on each get() call by reading one value from each of the
 * eight provider fields and passing them to its constructor. Every field must be set first,
 * because get() does not check them and an unset one raises NullPointerException before the
 * presenter exists.
 */
package com.elrefen.messenger.conversations.recentsv2.search.presenter;

import com.elrefen.chat.interactor.GetConversationPreviews;
import com.elrefen.chat.search.domain.ClearSearch;
import com.elrefen.chat.search.domain.PrefetchSearchResults;
import com.elrefen.chat.search.domain.Search;
import com.elrefen.chat.search.domain.mapper.ConversationPreviewToSearchResultMapper;
import com.elrefen.messenger.conversations.recentsv2.search.mapper.SearchResultToSearchResultPresentationModel;
import com.elrefen.messenger.conversations.recentsv2.search.navigation.SearchNavigator;
import com.elrefen.messenger.ui.component.view.actionbar.SearchViewControllerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsPresenter_Factory
    implements Factory<SearchResultsPresenter> {
  public Provider<Search> searchProvider;

  public Provider<GetConversationPreviews> getConversationPreviewsProvider;

  public Provider<PrefetchSearchResults> prefetchSearchResultsProvider;

  public Provider<ClearSearch> clearSearchProvider;

  public Provider<SearchResultToSearchResultPresentationModel>
      searchResultToSearchResultPresentationModelProvider;

  /**
   * This mapper works on conversation previews and is separate from the search result presentation
   * mapper above; both are handed to the presenter.
   */
  public Provider<ConversationPreviewToSearchResultMapper>
      conversationPreviewToSearchResultMapperProvider;

  public Provider<SearchViewControllerFactory>
      searchViewControllerFactoryProvider;

  public Provider<SearchNavigator> searchNavigatorProvider;

  @Override
  public SearchResultsPresenter get() {
    // Argument order mirrors the constructor: the four use cases come first, then the two mappers,
    // the view controller factory, and the navigator last.
    return new SearchResultsPresenter(
        searchProvider.get(),
        getConversationPreviewsProvider.get(),
        prefetchSearchResultsProvider.get(),
        clearSearchProvider.get(),
        searchResultToSearchResultPresentationModelProvider.get(),
        conversationPreviewToSearchResultMapperProvider.get(),
        searchViewControllerFactoryProvider.get(),
        searchNavigatorProvider.get());
  }
}
