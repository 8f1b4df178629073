/*
 * Picks the sort order for search results: alphabetical when sorting by latest call or when the
 * filter is empty, otherwise relevance to the filter with every "*" removed. The filter must not
 * be null.
 */
package com.elrefen.contacts.domain.search.comparator;

import com.elrefen.contacts.domain.search.ContactSearchResult;

import java.util.Comparator;

import javax.inject.Inject;

public class ContactSearchResultComparatorFactory {

  @Inject
  public ContactSearchResultComparatorFactory() {
  }

  public Comparator<ContactSearchResult> createComparator(String filter, boolean sortByLatestCall) {
    if (sortByLatestCall || filter.isEmpty()) {
      return new ContactSearchResultAlphabeticComparator();
    } else {
      return new ContactSearchResultSearchComparator(filter.replace("*", ""));
    }
  }
}
