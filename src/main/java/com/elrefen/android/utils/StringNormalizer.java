package com.elrefen.android.utils;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Strips accents and other combining marks, so "María" matches "maria" in searches.
 */
public final class StringNormalizer {

  private static final Pattern COMBINING_MARKS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

  private StringNormalizer() {
  }

  public static String normalize(String text) {
    return COMBINING_MARKS.matcher(Normalizer.normalize(text, Normalizer.Form.NFD)).replaceAll("");
  }

  /**
   * Lowercased and without accents; null gives an empty string.
   */
  public static String normalizeForSearch(String text) {
    return text == null ? "" : normalize(text.toLowerCase(Locale.getDefault()));
  }
}
