/*
 * Orders search results by where the search text matches in the original name. Names that match at
 * an earlier word come first, and ties compare the names from the match onward. Names without a
 * match go last, in plain string order.
 */
package com.elrefen.contacts.domain.search.comparator;

import com.elrefen.contacts.domain.search.ContactSearchResult;

import java.util.Comparator;

public class ContactSearchResultSearchComparator implements Comparator<ContactSearchResult> {

  public final String searchText;

  public ContactSearchResultSearchComparator(String searchText) {
    this.searchText = searchText;
  }

  @Override
  public int compare(ContactSearchResult o1, ContactSearchResult o2) {
    String text1 = o1.getOriginalName();
    String text2 = o2.getOriginalName();
    int indexOfMatchText1 = findMatchPosition(text1, searchText);
    int indexOfMatchText2 = findMatchPosition(text2, searchText);
    int words1 = countWordsBefore(text1, indexOfMatchText1);
    int words2 = countWordsBefore(text2, indexOfMatchText2);
    if (words1 == words2) {
      if (words1 != Integer.MAX_VALUE) {
        return text1.substring(indexOfMatchText1).compareTo(text2.substring(indexOfMatchText2));
      }
      return text1.compareTo(text2);
    } else if (words1 < words2) {
      return -1;
    } else {
      return 1;
    }
  }

  public final int findMatchPosition(String text, String filter) {
    // A match counts only at the start or right after a space, and the returned index points at
    // that space: "Anna Maria" with "Mar" gives 4, and no match gives -1.
    return text.startsWith(filter) ? 0 : text.indexOf(" " + filter);
  }

  public final int countWordsBefore(String value, int index) {
    int count = 0;
    if (index < 0) {
      return Integer.MAX_VALUE;
    }
    // Counting up to and including index also counts the space before the match, so "Anna Maria"
    // at 4 gives 1 word, while a match at 0 gives 0.
    for (int i = 0; i <= index; i++) {
      count += value.charAt(i) == ' ' ? 1 : 0;
    }
    return count;
  }
}
