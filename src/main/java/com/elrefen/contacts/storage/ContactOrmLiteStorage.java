/*
 * Keeps contacts in the contacts table in step with two companion stores: phone rows in
 * contacts_phones through phoneStorage, and full-text rows in contacts_fts, deleted here by cid.
 * Lookups either match a contact on local_id or cloud_id, or run a phone-store query that selects
 * contact_id values and use it as an IN subquery on id. Writes run through runInTransaction, which
 * opens a transaction on the writable database, runs a Transactional callback and marks the
 * transaction successful only if the callback finishes without an exception. Rows are keyed by
 * cloud_id or local_id in the contacts table, but phones and FTS entries are keyed by the numeric
 * id.
 */
package com.elrefen.contacts.storage;

import android.database.DatabaseUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.search.ContactSearchContentExtractor;
import com.elrefen.contacts.domain.search.ContactSearchResults;
import com.elrefen.contacts.domain.search.SearchOptions;
import com.elrefen.contacts.storage.domain.ContactDO;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.storage.WrappedOrmLiteStorage;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;
import com.elrefen.storage.wrapper.database.WrappedSQLiteDatabase;
import com.elrefen.storage.wrapper.database.WrappedSQLiteStatement;
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class ContactOrmLiteStorage extends WrappedOrmLiteStorage<ContactDO, String> {

  /**
   * Callback for runInTransaction; throwing SQLException from run() stops the work before the
   * transaction is marked successful.
   */
  public interface Transactional {
    void run() throws SQLException;
  }

  private static final String LOG_TAG = "ContactOrmLiteStorage";

  /**
   * Supplies the contact_id subqueries for the phone lookups and writes or deletes the phone rows
   * for each contact.
   */
  public final ContactPhoneOrmLiteStorage phoneStorage;
  public final ContactFTSOrmLiteStorage ftsStorage;
  /**
   * Held as a Provider; bindContact calls get() once for every contact it binds.
   */
  public final Provider<ContactSearchContentExtractor> searchContentExtractor;

  @Inject
  public ContactOrmLiteStorage(ContactPhoneOrmLiteStorage phoneStorage,
                               ContactFTSOrmLiteStorage ftsStorage,
                               Provider<ContactSearchContentExtractor> searchContentExtractor,
      OrmLiteSqliteOpenHelperProvider ormLiteSqliteOpenHelperProvider,
      OrmLiteWrapperProvider ormLiteWrapperProvider,
      DatabaseDisabledDispatcher databaseDisabledDispatcher,
      StoragesLockStatus storagesLockStatus) {
    super(ormLiteSqliteOpenHelperProvider, ContactDO.class, ormLiteWrapperProvider,
        databaseDisabledDispatcher, storagesLockStatus);
    this.phoneStorage = phoneStorage;
    this.ftsStorage = ftsStorage;
    this.searchContentExtractor = searchContentExtractor;
  }

  /**
   * Null or empty ids return empty without a query; otherwise the first row whose local_id or
   * cloud_id equals the id is returned, and a SQL error is logged and reported as not found.
   */
  public Optional<ContactDO> findById(String contactId) {
    if (contactId == null || contactId.isEmpty()) {
      return Optional.empty();
    }
    ContactDO contactDO = null;
    try {
      contactDO = queryBuilder()
          .where()
          .eq("local_id", contactId)
          .or()
          .eq("cloud_id", contactId)
          .queryForFirst();
    } catch (SQLException exception) {
      Logger.error(LOG_TAG, "Error loading Contacts with ID:" + contactId, exception);
    }
    return Optional.ofNullable(contactDO);
  }

  /**
   * The phone store's query yields the contact_id of every phone matching the number, and the
   * contacts with those ids are loaded; descending order on visible puts visible contacts first;
   * on error an empty mutable list comes back.
   */
  public Collection<ContactDO> findByMsisdn(String msisdn) {
    Collection<ContactDO> contactResults = new ArrayList<>();
    try {
      QueryBuilder<ContactDO, String> qb = queryBuilder();
      qb.where().in("id", phoneStorage.findByMsisdn(msisdn));
      qb.orderBy("visible", false);
      contactResults = qb.query();
    } catch (SQLException exception) {
      Logger.error(LOG_TAG, "Error loading Contacts with MSISDN:" + msisdn, exception);
    }
    return contactResults;
  }

  /**
   * Same as findByMsisdn, but the phone rows are matched on stripped_raw_value; visible contacts
   * still sort first.
   */
  public Collection<ContactDO> findByStrippedRawValue(String strippedRawValue) {
    Collection<ContactDO> contactResults = new ArrayList<>();
    try {
      QueryBuilder<ContactDO, String> qb = queryBuilder();
      qb.where().in("id", phoneStorage.findByStrippedRawValue(strippedRawValue));
      qb.orderBy("visible", false);
      contactResults = qb.query();
    } catch (SQLException exception) {
      Logger.error(LOG_TAG, "Error loading Contacts with strippedRawValue:" + strippedRawValue,
          exception);
    }
    return contactResults;
  }

  /**
   * Unlike the other phone lookups, results are not ordered, and on error an immutable empty list
   * is returned.
   */
  public Collection<ContactDO> findByUserId(String userId) {
    Collection<ContactDO> contactResults = Collections.emptyList();
    try {
      contactResults = queryBuilder()
          .where()
          .in("id", phoneStorage.findByUserId(userId))
          .query();
    } catch (SQLException exception) {
      Logger.error(LOG_TAG, "Error loading Contacts with userId:" + userId, exception);
    }
    return contactResults;
  }

  /**
   * Joins ids as unquoted numbers, e.g. [3, 7, 12] gives "3,7,12"; an empty collection gives an
   * empty string.
   */
  public final String joinIds(Collection<Integer> ids) {
    return Stream.of(ids)
        .map(String::valueOf)
        .collect(Collectors.joining(","));
  }

  /**
   * A row matches if either its local_id or its cloud_id is in the collection, so one list can mix
   * both kinds of id.
   */
  public Collection<ContactDO> findByIds(Collection<String> contactIds) {
    Collection<ContactDO> contactResults = Collections.emptyList();
    try {
      contactResults = queryBuilder()
          .where()
          .in("local_id", contactIds)
          .or()
          .in("cloud_id", contactIds)
          .query();
    } catch (SQLException exception) {
      Logger.error(LOG_TAG, "Error loading Contacts with IDs:" + contactIds, exception);
    }
    return contactResults;
  }

  /**
   * Only local_id and hash are selected, so the other fields of the returned objects are not
   * loaded; only visible rows with both values set are kept, sorted by hash ascending, and an
   * error yields an empty list without logging.
   */
  public List<ContactDO> findSyncHashes() {
    try {
      final QueryBuilder<ContactDO, String> qb = queryBuilder()
          .selectColumns("local_id", "hash");
      qb.setWhere(qb.where().isNotNull("local_id")
          .and().isNotNull("hash")
          .and().eq("visible", true));
      qb.orderBy("hash", true);
      return qb.query();
    } catch (SQLException e) {
      return Collections.emptyList();
    }
  }

  /**
   * One compiled UPDATE is reused for every contact, with its two parameters rebound each time; a
   * failure for one contact is logged and the loop goes on to the next, and each contact's phones
   * are updated by raw value after its row.
   */
  public void updateMetadata(final Collection<ContactDO> contacts) {
    Transactional transaction = new Transactional() {
      @Override
      public void run() {
        final WrappedSQLiteStatement stmt = getWritableDatabase()
            .compileStatement("UPDATE contacts SET updated = ? WHERE local_id = ?");
        Stream.of(contacts).forEach(contact -> {
          try {
            bindLong(stmt, 1, contact.getUpdated());
            bindString(stmt, 2, contact.getLocalId().orElse(null));
            stmt.execute();
            phoneStorage.updatePhones(contact.getPhones());
          } catch (Exception exception) {
            Logger.error(LOG_TAG, "Error updateMetadata contacts", exception);
          }
        });
        // Closed only after the whole loop, because every contact shares the one statement.
        stmt.statement.close();
      }
    };
    runInTransaction(transaction);
  }

  /**
   * Counts only visible rows, so a table holding just hidden contacts counts as empty; a query
   * error is also reported as empty.
   */
  public boolean isEmpty() {
    try {
      return queryBuilder()
          .where()
          .eq("visible", true)
          .countOf() == 0;
    } catch (SQLException e) {
      Logger.error(LOG_TAG, "Error check if the table is empty", e);
      return true;
    }
  }

  /**
   * Rows without a local id are excluded by the query, and Optional::stream drops any remaining
   * empty id before the ids are collected into a set.
   */
  public Set<String> getAllLocalIds() {
    try {
      return Stream.of(queryBuilder().selectColumns("local_id").where()
          .isNotNull("local_id").and()
          .eq("visible", true).query())
          .map(ContactDO::getLocalId)
          .flatMap(Optional::stream)
          .collect(Collectors.toSet());
    } catch (SQLException sqlException) {
      Logger.error(LOG_TAG, "Database failed when getting all local ids");
      return Collections.emptySet();
    }
  }

  /**
   * The matching contacts are queried before anything is deleted, so the returned list and their
   * numeric ids are captured while the rows still exist.
   */
  public List<ContactDO> removeByCloudIds(final Collection<String> cloudIds) {
    final List<ContactDO> removedContacts = new ArrayList<>();
    Transactional transaction = new Transactional() {
      @Override
      public void run() throws SQLException {
        QueryBuilder<ContactDO, String> qb = queryBuilder();
        qb.where().in("cloud_id", cloudIds);
        removedContacts.addAll(qb.query());
        List<Integer> removedIds = Stream.of(removedContacts)
            .map(ContactDO::getId)
            .collect(Collectors.toList());
        // With no matching rows the callback returns early, so no delete runs and an empty list is
        // returned.
        if (removedIds.isEmpty()) {
          return; // If there are no contacts to remove, don't do anything.
        }
        // Each cloud id is quoted with sqlEscapeString before being spliced into the WHERE clause,
        // e.g. a'b becomes 'a''b'.
        String inIds = String.format("cloud_id IN (%s)",
            Stream.of(cloudIds)
                .map(DatabaseUtils::sqlEscapeString)
                .collect(Collectors.joining(",")));
        getWritableDatabase().delete("contacts", inIds, null);
        // Phones and FTS entries are removed by the numeric ids collected above, not by cloud id.
        phoneStorage.deleteByContactIds(removedIds);
        deleteFtsEntries(removedIds);
      }
    };
    runInTransaction(transaction);
    return removedContacts;
  }

  /**
   * Dirty contacts are rows with neither a local_id nor a cloud_id; they are found outside the
   * transaction, and the transaction is opened only if some exist.
   */
  public List<ContactDO> cleanDirtyContacts() {
    final List<ContactDO> dirtyContacts;
    final List<Integer> dirtyIds;

    try {
      dirtyContacts = Stream.of(queryBuilder().where()
          .isNull("local_id").and()
          .isNull("cloud_id")
          .query()).collect(Collectors.toList());
      dirtyIds = Stream.of(dirtyContacts)
          .map(ContactDO::getId)
          .collect(Collectors.toList());
    } catch (SQLException e) {
      Logger.error(LOG_TAG, "Error finding dirty contacts", e);
      return new ArrayList<>();
    }

    if (dirtyIds.isEmpty()) {
      return new ArrayList<>();
    }

    runInTransaction(new Transactional() {
      @Override
      public void run() {
        Logger.info(LOG_TAG,
            new StringBuilder().append("Found ").append(dirtyIds.size())
                .append(" dirty Contacts... cleaning them!").toString());
        // The ids are integers, so joinIds can splice them into the clause without quoting.
        String inIds = String.format("id IN (%s)", joinIds(dirtyIds));
        getWritableDatabase().delete("contacts", inIds, null);
        phoneStorage.deleteByContactIds(dirtyIds);
        deleteFtsEntries(dirtyIds);
      }
    });
    return dirtyContacts;
  }

  /**
   * An INSERT OR REPLACE statement is compiled once and handed to bindContact for each contact; a
   * contact that fails is logged and skipped while the rest are still written in the same
   * transaction.
   */
  public void addOrReplaceAll(final Collection<ContactDO> contacts) {
    Transactional transaction = new Transactional() {
      @Override
      public void run() {
        final WrappedSQLiteStatement stmt = getWritableDatabase()
            .compileStatement(ContactTable.Insert.insertOrReplaceSql);

        Stream.of(contacts).forEach(contact -> {
          try {
            bindContact(stmt, contact);
          } catch (Exception exception) {
            Logger.error(LOG_TAG,
                "Error addOrReplace contact" + contact.toString(),
                exception);
          }
        });
        stmt.statement.close();
      }
    };
    runInTransaction(transaction);
  }

  public ContactSearchResults search(String criteria, SearchOptions searchOptions) {
    return ftsStorage.search(criteria, searchOptions);
  }

  /**
   * Binds each contacts column at the 1-based index ContactTable.Insert derives from the column
   * order, then inserts the row and its phones; callers must pass a statement compiled from
   * insertOrReplaceSql.
   */
  public final void bindContact(final WrappedSQLiteStatement statement, final ContactDO contact)
      throws SQLException {
    bindString(statement, ContactTable.Insert.cloudIdIndex, contact.getCloudId().orElse(null));
    bindString(statement, ContactTable.Insert.localIdIndex, contact.getLocalId().orElse(null));
    bindString(statement, ContactTable.Insert.firstNameIndex, contact.getFirstName());
    bindString(statement, ContactTable.Insert.middleNameIndex, contact.getMiddleName());
    bindString(statement, ContactTable.Insert.lastNameIndex, contact.getLastName());
    bindString(statement, ContactTable.Insert.companyIndex, contact.getCompany());
    bindString(statement, ContactTable.Insert.jobPositionIndex, contact.getJobPosition());
    bindString(statement, ContactTable.Insert.normalizedFullNameIndex, contact.getNormalizedFullName());
    bindString(statement, ContactTable.Insert.normalizedPhonesIndex, contact.getNormalizedPhones());
    bindString(statement, ContactTable.Insert.localAvatarIndex, contact.getLocalAvatar());
    bindBoolean(statement, ContactTable.Insert.visibleIndex, contact.isVisible());
    bindString(statement, ContactTable.Insert.hashIndex, contact.getHash());
    // The search text is computed from the contact when it is bound, using a fresh extractor from
    // the provider.
    bindString(statement, ContactTable.Insert.dataForIndexIndex, searchContentExtractor.get().extractContent(contact));
    bindLong(statement, ContactTable.Insert.updatedIndex, contact.getUpdated());

    // Looks up an already stored row by cloud id first, falling back to local id when there is no
    // cloud id or no match; e.g. cloud id c1 unknown but local id l1 stored picks the l1 row.
    final Optional<ContactDO> precedentContact = contact.getCloudId()
        .map(this::findById)
        .filter(Optional::isPresent)
        .orElse(contact.getLocalId().map(this::findById).orElse(Optional.empty()));
    // The old row's phones are removed before the insert, so phones keyed to the earlier id don't
    // remain if the replaced row gets a new id.
    if (precedentContact.isPresent()) {
      final long contactId = precedentContact.get().getId();
      phoneStorage.deleteByContactId(contactId);
    }
    final long insertedId = statement.executeInsert();
    // A result of -1 means no row was inserted; the exception stops this contact before its phones
    // are written.
    if (insertedId == -1) {
      throw new SQLException("Can't insert Contact");
    }
    // Phones are written under the id returned by the insert, and insertPhones first clears any
    // phones already stored under that id.
    phoneStorage.insertPhones(insertedId, contact.getPhones());
  }

  /**
   * Contacts are hidden and lose their local_id rather than being deleted; their phone rows are
   * left in place and only their FTS entries are removed.
   */
  public void markAsUnknown(final Collection<String> localIds) {
    Transactional transaction = new Transactional() {
      @Override
      public void run() throws SQLException {
        // The numeric ids must be read before the update, because the update sets local_id to null
        // and the rows could no longer be matched by local_id afterwards.
        final List<Integer> idsToDelete = Stream.of(queryBuilder().where()
            .in("local_id", localIds)
            .query())
            .map(ContactDO::getId)
            .collect(Collectors.toList());
        try {
          UpdateBuilder<ContactDO, String> updateBuilder = updateBuilder();
          updateBuilder.updateColumnValue("visible", false);
          updateBuilder.updateColumnValue("local_id", null);
          updateBuilder.where().in("local_id", localIds);
          updateBuilder.update();
        } catch (SQLException exception) {
          Logger.error(LOG_TAG, "Error marking contact as unknown", exception);
          // Rethrown after logging so runInTransaction stops before marking the transaction
          // successful and the FTS delete is skipped.
          throw exception;
        }
        deleteFtsEntries(idsToDelete);
      }
    };
    runInTransaction(transaction);
  }

  /**
   * The FTS table links entries to contacts through its cid column, which is matched against the
   * unquoted numeric ids.
   */
  public final void deleteFtsEntries(List<Integer> contactIds) {
    String inIds = String.format("cid IN (%s)", joinIds(contactIds));
    getWritableDatabase().delete("contacts_fts", inIds, null);
  }

  /**
   * Phone and FTS stores are cleared first in every case; the contacts table itself is cleared, in
   * an ORMLite transaction, only when the inherited lockStatus reports unlocked.
   */
  @Override
  public void clear() {
    try {
      phoneStorage.clear();
      ftsStorage.clear();
      if (!lockStatus.isUnlocked()) {
        return;
      }
      TransactionManager.callInTransaction(getDao().getConnectionSource(), this::clearTable);
    } catch (SQLException exception) {
      Logger.error(LOG_TAG, "Error deleting all contact", exception);
    }
  }

  /**
   * Synchronized on this storage, so two transactions started through the same instance do not
   * overlap; a SQLException is logged and not rethrown, so callers are not told of failure, while
   * a RuntimeException propagates after finally ends the transaction.
   */
  public final synchronized void runInTransaction(Transactional transaction) {
    try {
      WrappedSQLiteDatabase database = getWritableDatabase();
      database.beginTransaction();
      transaction.run();
      database.setTransactionSuccessful();
    } catch (SQLException exception) {
      Logger.error(LOG_TAG, "Error during transaction", exception);
    } finally {
      // Runs on both paths, so the transaction is ended whether the callback succeeded or threw;
      // after a failure it was never marked successful.
      getWritableDatabase().endTransactionIfInProgress();
    }
  }

}
