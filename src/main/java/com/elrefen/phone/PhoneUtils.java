/*
 * Static helpers for dial strings. isDialable accepts optional leading '*' or '#' followed by at
 * least one digit. stripNonDialable, which normalize reuses, keeps only '*', '#', '+' and ASCII
 * digits, and it returns "" for null so that callers never get null.
 */
package com.elrefen.phone;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public class PhoneUtils {

  /**
   * "*#06" matches, but "06#", "+5199" and "" do not, because a '#' or '*' may appear only before
   * the digits and at least one digit is required.
   */
  public static final Pattern dialablePattern = Pattern.compile("^[\\*#]*[0-9]+$");
  public static final Pattern nonDialableCharsPattern = Pattern.compile("[^*#+0-9]");

  public static boolean isDialable(@Nullable String phoneNumber) {
    return phoneNumber != null && dialablePattern.matcher(phoneNumber).matches();
  }

  public static String stripNonDialable(@Nullable String phoneNumber) {
    return phoneNumber != null ? nonDialableCharsPattern.matcher(phoneNumber).replaceAll("") : "";
  }

  /** The form phone lookups compare: the number stripped of non-dialable characters. */
  public static String normalize(@Nullable String phoneNumber) {
    return stripNonDialable(phoneNumber);
  }
}
