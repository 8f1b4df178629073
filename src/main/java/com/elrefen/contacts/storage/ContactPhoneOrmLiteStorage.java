/*
 * Stores the phone numbers of contacts in contacts_phones, linked to their contact through
 * contact_id. The finder methods run no query: each returns an unexecuted QueryBuilder selecting
 * only contact_id, which ContactOrmLiteStorage embeds as an IN subquery. The write methods compile
 * raw SQL, bind values per phone by explicit 1-based index, execute, and close the statement in a
 * finally block. They open no transaction themselves; the shown callers in ContactOrmLiteStorage
 * call them inside runInTransaction.
 */
package com.elrefen.contacts.storage;

import com.annimon.stream.Stream;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.elrefen.contacts.storage.domain.ContactPhoneDO;
import com.elrefen.phone.PhoneUtils;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.storage.WrappedOrmLiteStorage;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;
import com.elrefen.storage.wrapper.database.WrappedSQLiteStatement;
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider;

import java.sql.SQLException;
import java.util.Collection;

import javax.inject.Inject;

public class ContactPhoneOrmLiteStorage extends WrappedOrmLiteStorage<ContactPhoneDO, String> {

  @Inject
  public ContactPhoneOrmLiteStorage(
      OrmLiteSqliteOpenHelperProvider ormLiteSqliteOpenHelperProvider,
                                    OrmLiteWrapperProvider ormLiteWrapperProvider,
                                    DatabaseDisabledDispatcher databaseDisabledDispatcher,
                                    StoragesLockStatus storagesLockStatus) {
    super(ormLiteSqliteOpenHelperProvider, ContactPhoneDO.class, ormLiteWrapperProvider,
        databaseDisabledDispatcher, storagesLockStatus);
  }

  /**
   * Matches the number stored with or without a leading plus, e.g. 4915112345 matches both
   * 4915112345 and +4915112345.
   */
  public QueryBuilder<ContactPhoneDO, String> findByMsisdn(String msisdn) throws SQLException {
    final QueryBuilder<ContactPhoneDO, String> qb = queryBuilder();
    qb.selectColumns("contact_id");
    qb.where()
        .eq("msisdn", msisdn)
        .or()
        .eq("msisdn", "+" + msisdn);
    return qb;
  }

  public QueryBuilder<ContactPhoneDO, String> findByStrippedRawValue(String strippedRawValue) throws SQLException {
    final QueryBuilder<ContactPhoneDO, String> qb = queryBuilder();
    qb.selectColumns("contact_id");
    qb.where().eq("stripped_raw_value", strippedRawValue);
    return qb;
  }

  public QueryBuilder<ContactPhoneDO, String> findByUserId(String userId) throws SQLException {
    final QueryBuilder<ContactPhoneDO, String> qb = queryBuilder();
    qb.selectColumns("contact_id");
    qb.where().eq("user_id", userId);
    return qb;
  }

  /**
   * Updates only rows that already exist, matched on raw_value alone, so every stored row with
   * that raw value is changed whichever contact it belongs to; phones with a null raw value are
   * skipped and no row is inserted when nothing matches.
   */
  public void updatePhones(Collection<ContactPhoneDO> newPhones) {
    final WrappedSQLiteStatement stmt = getWritableDatabase()
        .compileStatement("UPDATE contacts_phones SET is_primary = ?, user_id = ?, verified = ?, "
            + "avatar_hash = ?, avatar_cover_hash = ? WHERE raw_value = ?");
    try {
      Stream.of(newPhones)
          .filter(phone -> phone.getRawValue() != null)
          .forEach(phone -> {
            // Parameters are bound by explicit index, so the order of these calls does not have to
            // follow the column order in the SQL.
            bindString(stmt, 2, phone.getUserId().orElse(null));
            bindString(stmt, 4, phone.getAvatarHash());
            bindString(stmt, 5, phone.getAvatarCoverHash());
            bindString(stmt, 6, phone.getRawValue());
            bindBoolean(stmt, 3, phone.isVerified());
            bindBoolean(stmt, 1, phone.isPrimary());
            stmt.execute();
          });
    } finally {
      stmt.statement.close();
    }
  }

  /**
   * Existing phones of the contact are deleted first, so calling this twice for one contact leaves
   * one set of rows rather than duplicates.
   */
  public void insertPhones(long contactId, Collection<ContactPhoneDO> phones) throws SQLException {
    deleteByContactId(contactId);
    final WrappedSQLiteStatement stmt = getWritableDatabase()
        .compileStatement("INSERT INTO contacts_phones (contact_id, user_id, avatar_hash, "
            + "avatar_cover_hash, is_primary, verified, msisdn, raw_value, stripped_raw_value, "
            + "country_code, national_number, number_of_leading_zeros, extension, carrier_code, "
            + "type, label) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

    try {
    for (ContactPhoneDO phone : phones) {
      // A phone without a raw value is skipped, since raw_value and the stripped form derived from
      // it are required for the row.
      if (phone.getRawValue() == null) {
        continue;
      }
      bindLong(stmt, 1, contactId);
      bindString(stmt, 2, phone.getUserId().orElse(null));
      bindString(stmt, 3, phone.getAvatarHash());
      bindString(stmt, 4, phone.getAvatarCoverHash());
      bindInteger(stmt, 10, phone.getCountryCode());
      bindString(stmt, 16, phone.getLabel());
      bindString(stmt, 11, phone.getNationalNumber());
      bindInteger(stmt, 12, phone.getNumberOfLeadingZeros());
      bindInteger(stmt, 15, phone.getType());
      bindString(stmt, 7, phone.getMsisdn().orElse(null));
      bindString(stmt, 8, phone.getRawValue());
      // stripped_raw_value is derived here from the raw value and is the column
      // findByStrippedRawValue matches on.
      bindString(stmt, 9, PhoneUtils.stripNonDialable(phone.getRawValue()));
      bindBoolean(stmt, 6, phone.isVerified());
      bindBoolean(stmt, 5, phone.isPrimary());
      bindString(stmt, 13, phone.getExtension());
      bindInteger(stmt, 14, phone.getCarrierCode());

      long id = stmt.executeInsert();
      // -1 means the insert failed; the exception ends the loop, and the finally block still
      // closes the statement.
      if (id == -1) {
        throw new SQLException("Can't insert phone");
      }
    }
    } finally {
      stmt.statement.close();
    }
  }

  /**
   * A SQLException is rethrown as a RuntimeException, which runInTransaction does not catch, so it
   * propagates to the caller after the transaction is ended.
   */
  public void deleteByContactIds(Collection<Integer> storedIds) {
    try {
      final DeleteBuilder<ContactPhoneDO, String> deleteBuilder = deleteBuilder();
      deleteBuilder.where().in("contact_id", storedIds);
      deleteBuilder.delete();
    } catch (SQLException sqlException) {
      throw new RuntimeException("Can't delete PhoneDatabase storage", sqlException);
    }
  }

  /**
   * Deletes every phone row of one contact through a compiled statement; bindContact and
   * insertPhones call this before writing new phones.
   */
  public void deleteByContactId(long contactId) {
    final WrappedSQLiteStatement stmt = getWritableDatabase()
        .compileStatement(
        "DELETE FROM contacts_phones WHERE contact_id = ?");
    try {
      bindLong(stmt, 1, contactId);
      stmt.execute();
    } finally {
      stmt.statement.close();
    }
  }

}
