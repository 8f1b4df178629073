/*
 * Fills the fragment's two injected fields from providers captured at construction, overwriting
 * whatever they held. Each call asks both providers again, so whether the same presenter comes
 * back depends on how those providers are scoped.
 */
package com.elrefen.messenger.search.ui;

import com.elrefen.core.util.screen.ScreenSizeUtil;
import com.elrefen.messenger.search.presenter.SearchEmptyCasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fragment's screen size watcher and presenter.
 */
public final class SearchEmptyCaseFragment_MembersInjector
  implements MembersInjector<SearchEmptyCaseFragment>
{
  public final Provider<ScreenSizeUtil> screenSizeUtilProvider;
  public final Provider<SearchEmptyCasePresenter> presenterProvider;

  public SearchEmptyCaseFragment_MembersInjector(Provider<ScreenSizeUtil> screenSizeUtilProvider,
      Provider<SearchEmptyCasePresenter> presenterProvider) {
    this.screenSizeUtilProvider = screenSizeUtilProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchEmptyCaseFragment instance) {
    instance.screenSizeUtil = screenSizeUtilProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
