package com.elrefen.messenger.search.ui;

import dagger.MembersInjector;

/**
 * Declares the member injector type for the fragment and holds no members.
 */
public final class SearchEmptyCaseFragment_MembersInjector
  implements MembersInjector<SearchEmptyCaseFragment>
{
}
