/*
 * Builds, from one ordered list of contacts columns, the comma-separated column list and the
 * matching run of placeholders that ContactTable joins into its insert SQL. Because the bind
 * indexes in ContactTable.Insert come from the same list, the columns, placeholders and indexes
 * stay aligned.
 */
package com.elrefen.contacts.storage;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Arrays;
import java.util.List;

public class ContactTableHelper {

  /**
   * The position of each name here sets its bind index; the list holds 15 names, so bind indexes
   * run from 1 to 15.
   */
  public static List<String> columnNames = Arrays.asList(ContactTable.Field.LocalId,
      ContactTable.Field.CloudId,
      ContactTable.Field.FirstName,
      ContactTable.Field.MiddleName,
      ContactTable.Field.LastName,
      ContactTable.Field.Company,
      ContactTable.Field.JobPosition,
      ContactTable.Field.NormalizedFullName,
      ContactTable.Field.NormalizedPhones,
      ContactTable.Field.LocalAvatar,
      ContactTable.Field.Visible,
      ContactTable.Field.Hash,
      ContactTable.Field.DataForIndex,
      ContactTable.Field.DataForIndexT9,
      ContactTable.Field.Updated);

  public static String columnList = Stream.of(columnNames)
      .collect(Collectors.joining(","));

  /**
   * One "?" per column, so 15 columns give fifteen comma-separated question marks, matching
   * columnList.
   */
  public static String placeholders = Stream.of(columnNames)
      .map(name -> "?")
      .collect(Collectors.joining(","));

  /**
   * Mixes contacts columns with columns of the phone table, such as contact_id, avatar_hash,
   * user_id and raw_value.
   */
  public static String[] searchColumns = new String[] {
      ContactTable.Field.CloudId,
      ContactTable.Field.LocalId,
      ContactTable.Field.FirstName,
      ContactTable.Field.MiddleName,
      ContactTable.Field.LastName,
      ContactTable.Field.NormalizedFullName,
      ContactTable.Field.NormalizedPhones,
      "contact_id",
      "avatar_hash",
      "avatar_cover_hash",
      "user_id",
      "raw_value"
  };

}
