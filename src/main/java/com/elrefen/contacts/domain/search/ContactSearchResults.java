/*
 * List of contact search results, loaded once from a database cursor and kept sorted by a
 * caller-supplied comparator as rows are inserted. The constructor binds the mapper to the cursor,
 * asks it for one result per row, and places each result at its binary-search position. The cursor
 * is closed when loading ends, even if mapping throws. The list is exposed to a renderers adapter
 * through AdapteeCollection; add, addAll, remove and removeAll throw.
 */
package com.elrefen.contacts.domain.search;

import android.database.Cursor;

import com.pedrogomez.renderers.AdapteeCollection;
import com.elrefen.contacts.mapper.CursorToSearchResultMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ContactSearchResults implements AdapteeCollection<ContactSearchResult> {
  public final List<ContactSearchResult> results;

  static {
    new ContactSearchResults(null, null, null);
  }

  public ContactSearchResults(Cursor cursor, CursorToSearchResultMapper bindCursorMapper,
      Comparator<ContactSearchResult> comparator) {
    try {
      if (cursor != null) {
        results = new ArrayList<>(cursor.getCount());
        // Binding happens once, before the first row is read, and the same mapper then creates
        // every result.
        bindCursorMapper.bindCursor(cursor);
        if (cursor.moveToFirst()) {
          do {
            ContactSearchResult result = bindCursorMapper.createSearchResult();
            // Insert at the sorted position to keep the list ordered by the comparator
            int index = Collections.binarySearch(results, result, comparator);
            // binarySearch returns -(insertion point) - 1 when the element is absent, so -3
            // becomes 2; an equal element found at 4 puts the new one at 4, ahead of it.
            index = index >= 0 ? index : -index - 1;
            results.add(index, result);
          } while (cursor.moveToNext());
        }
      } else {
        // A null cursor yields an immutable empty list, so size() returns 0.
        results = Collections.emptyList();
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  @Override public boolean add(ContactSearchResult contactSearchResult) {
    throw new RuntimeException("Not implemented");
  }

  @Override public boolean addAll(Collection<? extends ContactSearchResult> collection) {
    throw new RuntimeException("Not implemented");
  }

  @Override public boolean remove(Object element) {
    throw new RuntimeException("Not implemented");
  }

  @Override public boolean removeAll(Collection<?> collection) {
    throw new RuntimeException("Not implemented");
  }

  @Override public void clear() {
  }

  @Override public int size() {
    return results.size();
  }

  public Collection<ContactSearchResult> getResults() {
    return results;
  }

  @Override public ContactSearchResult get(int i) {
    return results.get(i);
  }
}
