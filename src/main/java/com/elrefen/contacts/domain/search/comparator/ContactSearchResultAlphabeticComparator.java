/*
 * Orders search results by original name with String.compareTo, which is case-sensitive, so "Zed"
 * sorts before "adam"; both names must be non-null.
 */
package com.elrefen.contacts.domain.search.comparator;

import com.elrefen.contacts.domain.search.ContactSearchResult;

import java.util.Comparator;

public class ContactSearchResultAlphabeticComparator
    implements Comparator<ContactSearchResult> {

  @Override
  public int compare(ContactSearchResult o1, ContactSearchResult o2) {
    return o1.getOriginalName().compareTo(o2.getOriginalName());
  }
}
