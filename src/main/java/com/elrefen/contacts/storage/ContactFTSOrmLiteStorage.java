/*
 * Runs full-text contact searches and rebuilds the full-text index. search turns the raw query
 * into an FTS prefix-match expression, builds a WHERE clause from the search options, and queries
 * contacts joined with their phones. It returns the open cursor wrapped in ContactSearchResults
 * with a mapper and a comparator built from the same normalized query. rebuildIndex refills
 * contacts_fts from the contacts table inside one transaction.
 */
package com.elrefen.contacts.storage;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.elrefen.android.utils.StringNormalizer;
import com.elrefen.contacts.domain.search.ContactSearchResult;
import com.elrefen.contacts.domain.search.ContactSearchResults;
import com.elrefen.contacts.domain.search.SearchOptions;
import com.elrefen.contacts.domain.search.comparator.ContactSearchResultComparatorFactory;
import com.elrefen.contacts.mapper.CursorToContactSearchResultMapper;
import com.elrefen.contacts.mapper.CursorToContactSearchResultWithPhonesMapper;
import com.elrefen.contacts.storage.domain.ContactDO;
import com.elrefen.contacts.util.StorageUtils;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.storage.WrappedOrmLiteStorage;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;
import com.elrefen.storage.wrapper.database.WrappedSQLiteDatabase;
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class ContactFTSOrmLiteStorage extends WrappedOrmLiteStorage<ContactDO,String> {

  public final ContactSearchResultComparatorFactory comparatorFactory;
  public final Provider<CursorToContactSearchResultWithPhonesMapper> mapperProvider;

  @Inject
  public ContactFTSOrmLiteStorage(ContactSearchResultComparatorFactory comparatorFactory,
                                  Provider<CursorToContactSearchResultWithPhonesMapper> mapperProvider,
                                  OrmLiteSqliteOpenHelperProvider openHelperProvider,
                                  OrmLiteWrapperProvider ormLiteWrapperProvider,
                                  DatabaseDisabledDispatcher databaseDisabledDispatcher,
                                  StoragesLockStatus storagesLockStatus) {
    super(openHelperProvider, ContactDO.class, ormLiteWrapperProvider, databaseDisabledDispatcher, storagesLockStatus);

    this.comparatorFactory = comparatorFactory;
    this.mapperProvider = mapperProvider;
  }

  public ContactSearchResults search(String query, SearchOptions options) {

    // Whitespace, pipe characters and control or format characters are removed, so "ana maria"
    // becomes "anamaria" and is then searched as the single prefix token "anamaria*".
    query = query.replaceAll("[\\s|\\p{C}]+", "");
    // Each run of letters, marks, digits and underscores gets a prefix wildcard. This happens
    // before normalization, so "josé" becomes "josé*" and "an-to" becomes "an*-to*".
    query = query.replaceAll("([\\p{L}\\p{M}\\p{N}_]+)", "$1*").trim();
    query = StringNormalizer.normalize(query);
    // The option fields are treated as user ids to exclude: null entries are dropped and each
    // value is quoted by sqlEscapeString, so ["a", null, "b"] gives user_id NOT IN ('a','b').
    Collection<String> excludedFields = options.getFields();
    boolean exactMatch = options.isExactMatch();
    Optional<Integer> limit = options.getLimit();
    boolean includeHidden = options.isIncludeHidden();
    boolean includeGroups = options.isIncludeGroups();

    StringBuilder selection = new StringBuilder();
    List<String> selectionArgs = new ArrayList<>();
    if (!excludedFields.isEmpty()) {
      appendCondition(selection,
          String.format("user_id NOT IN (%s)", Stream.of(excludedFields)
              .filter(StorageUtils::isNotNull)
              .map(DatabaseUtils::sqlEscapeString)
              .collect(Collectors.joining(","))), "AND");
    }
    // Only visible contacts are returned, and because this condition is always present, later
    // conditions are joined to it with AND.
    appendCondition(selection, "contacts.visible = 1", "AND");
    // An empty query adds no MATCH, so every visible contact that passes the other conditions is
    // listed; with includeHidden the match runs against content_t9, otherwise against content.
    if (query != null && query.length() > 0) {
      appendCondition(selection, includeHidden ?
              "id IN (SELECT cid FROM contacts_fts WHERE content_t9 MATCH ?)" :
              "id IN (SELECT cid FROM contacts_fts WHERE content MATCH ?)",
          "AND");
      selectionArgs.add(query);
    }
    // Exact match keeps only rows whose joined phone row has a user id.
    if (exactMatch) {
      appendCondition(selection, "user_id NOT NULL", "AND");
    }

    String limitValue = null;
    if (limit.isPresent()) {
      limitValue = String.valueOf(limit.get());
    }
    // Passed in the GROUP BY position of the query below
    String having = null;
    if (!includeGroups) {
      having = "id";
    }
    // The inner query puts phone rows with a user id first, then those with an avatar hash, then
    // those with a cover hash, since each IS NULL test sorts false before true.
    String joinedTables = "contacts LEFT JOIN (SELECT DISTINCT(contact_id), user_id, avatar_hash, avatar_cover_hash, raw_value FROM contacts_phones ORDER BY user_id IS NULL, avatar_hash IS NULL, avatar_cover_hash IS NULL) ON id = contact_id";

    // Rows are ordered by normalized_full_name and capped by the limit when one is set; a null
    // limit means no cap.
    Cursor cursor = getWritableDatabase().query(joinedTables,
        ContactTableHelper.searchColumns,
        selection.toString(),
        selectionArgs.toArray(new String[selectionArgs.size()]),
        having,
        null,
        "normalized_full_name",
        limitValue);
    // The comparator receives the query after wildcards and normalization, the same string that is
    // bound to MATCH.
    Comparator<ContactSearchResult> comparator = comparatorFactory.createComparator(query,
        options.isIncludeHidden());
    CursorToContactSearchResultMapper mapper = mapperProvider.get();

    // The cursor is not closed here; it goes to ContactSearchResults together with a mapper taken
    // from the provider on this call.
    return new ContactSearchResults(cursor, mapper, comparator);
  }

  /**
   * Empties contacts_fts, then copies id, data_for_index and data_for_index_t9 from each contacts
   * row into cid, content and content_t9, all within one non-exclusive transaction.
   */
  public void rebuildIndex() {
    WrappedSQLiteDatabase sqLiteDatabase = getWritableDatabase();
    try {
      sqLiteDatabase.beginTransactionNonExclusive();
      // Because the table is emptied first, the NOT IN filter of the insert matches every contact,
      // so the index is rebuilt from scratch.
      getWritableDatabase().execSql("DELETE FROM contacts_fts");
      getWritableDatabase().execSql(
          "INSERT INTO contacts_fts (cid , content , content_t9) SELECT id,data_for_index,data_for_index_t9 FROM contacts WHERE id NOT IN (SELECT cid FROM contacts_fts)");
      sqLiteDatabase.setTransactionSuccessful();
    } finally {
      // If either statement throws, setTransactionSuccessful is skipped and the transaction ends
      // without being marked successful.
      sqLiteDatabase.endTransactionIfInProgress();
    }
  }

	/**
	 * The operand is placed only between conditions: on an empty builder "a = 1" is appended
	 * alone, and a second call with AND gives "a = 1 AND b = 2".
	 */
	public final void appendCondition(StringBuilder queryBuilder, String condition,
			String operand) {
		if (queryBuilder.length() > 0) {
			queryBuilder.append(" ").append(operand).append(" ");
		}
		queryBuilder.append(condition);
	}
}
