/*
 * Rewrites a format string one specifier at a time inside a SpannableStringBuilder, so spans
 * already in the format string and in Spanned arguments survive into the returned SpannedString.
 */
package com.elrefen.android.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formats strings whose arguments may contain spans, keeping those spans.
 */
public class SpanFormatter {

  public static final Pattern pattern = Pattern.compile(
      "%(" + "[0-9]+\\$|<?)"   // (Group 1) argument index
          + "([^a-zA-z%]*)"      // (Group 2) flags
          + "([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])"  // (Group 3) conversion
  );

  public static SpannedString format(CharSequence formatString, Object... args) {
    Locale locale = Locale.getDefault();
    SpannableStringBuilder output = new SpannableStringBuilder(formatString);
    int i = 0;
    // Starts at -1 so the pre-increment gives the first plain specifier index 0; a "<" specifier
    // reuses whatever index was last taken.
    int argAutoIndex = -1;
    while (i < output.length()) {
      // A new matcher is built on each pass because replace() changes the text the previous one
      // was reading.
      Matcher matcher = pattern.matcher(output);
      if (!matcher.find(i)) {
        break;
      }
      int start = matcher.start();
      int end = matcher.end();
      int argIndex;
      String index = matcher.group(1);
      String flags = matcher.group(2);
      String conversion = matcher.group(3);

      CharSequence substitution;
      if (conversion.equals("%")) {
        substitution = "%";
      } else if (conversion.equals("n")) {
        substitution = "\n";
      } else {
        if (index.equals("")) {
          argIndex = ++argAutoIndex;
        } else if (index.equals("<")) {
          argIndex = argAutoIndex;
        } else {
          // Explicit indexes are 1-based with a trailing $, so "2$" becomes the substring "2" and
          // argument index 1.
          argIndex = Integer.parseInt(index.substring(0, index.length() - 1)) - 1;
        }
        Object argument = args[argIndex];
        // Only %s with a Spanned argument is inserted as-is; everything else goes through
        // String.format with the same flags in the default locale, which drops any spans.
        if (conversion.equals("s") && argument instanceof Spanned) {
          substitution = (Spanned) argument;
        } else {
          String prefix = "%";
          String patternToUse = prefix + flags + conversion;
          substitution = String.format(
              locale,
              patternToUse, argument);
        }
      }

      output.replace(start, end, substitution);
      // Scanning resumes after the inserted text, so a % inside an argument is never treated as a
      // specifier.
      i = start + substitution.length();
    }
    return new SpannedString(output);
  }
}
