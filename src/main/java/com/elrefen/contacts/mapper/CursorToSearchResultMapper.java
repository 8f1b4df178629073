package com.elrefen.contacts.mapper;

import android.database.Cursor;

import com.elrefen.contacts.domain.search.ContactSearchResult;

/**
 * Contract for turning cursor rows into search results: call bindCursor once per cursor, then
 * createSearchResult for each row the cursor is moved to.
 */
public interface CursorToSearchResultMapper {
    void bindCursor(Cursor cursor);

    ContactSearchResult createSearchResult();
}
