package com.elrefen.android.utils;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Removes accents and other combining marks ("Canción" gives "Cancion"), so text compares and
 * searches alike with or without them. Each letter keeps its position.
 */
public final class StringNormalizer {

  private static final Pattern COMBINING_MARKS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

  private StringNormalizer() {
  }

  public static String normalize(String text) {
    return COMBINING_MARKS.matcher(Normalizer.normalize(text, Normalizer.Form.NFD)).replaceAll("");
  }

  /** Lowercased and normalized; null stays null. */
  public static String normalizeForSearch(String text) {
    return text == null ? null : normalize(text.toLowerCase(Locale.getDefault()));
  }
}
