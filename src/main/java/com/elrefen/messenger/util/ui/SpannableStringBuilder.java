/*
 * Builds a SpannableString of the given text with an underline over the first place the search
 * term matches a filtered copy of that text, either at its very start or at the start of a later
 * word. The term is lowercased and run through StringNormalizer before matching. The bounds found
 * in filteredContent are then applied to the original text, so the two strings are expected to
 * line up character for character.
 */
package com.elrefen.messenger.util.ui;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import com.elrefen.android.utils.StringNormalizer;
import com.elrefen.android.utils.StringUtils;

public class SpannableStringBuilder {
  /**
   * With a null term or null filteredContent, the text is returned as a SpannableString with no
   * span at all.
   */
  public static SpannableString underlineMatch(String text, String filteredContent, String term) {
    if (term != null && filteredContent != null) {
      StringUtils.MatchingBoundaries matchingBoundaries;
      String normalizedTerm = term.toLowerCase();
      String unAccentedTerm = StringNormalizer.normalize(normalizedTerm);
      // A prefix match uses the unaccented term. Any later match must start a word: a space
      // followed by the unaccented term.
      if (filteredContent.startsWith(unAccentedTerm)) {
        matchingBoundaries = new StringUtils.MatchingBoundaries(0, unAccentedTerm.length());
      } else {
        int whiteSpaceBeforeTermIndex = filteredContent.indexOf(" " + unAccentedTerm);
        if (whiteSpaceBeforeTermIndex != -1) {
          // Example: filteredContent "ana maria" and term "Mar" give indexOf(" mar") = 3, so the
          // span runs from 4 to 4 + 3 = 7 and covers "mar".
          matchingBoundaries = new StringUtils.MatchingBoundaries(whiteSpaceBeforeTermIndex + 1, whiteSpaceBeforeTermIndex + normalizedTerm.length() + 1);
        } else {
          // No match in either form leaves both bounds at -1, which the check below treats as
          // nothing to underline.
          matchingBoundaries = new StringUtils.MatchingBoundaries(whiteSpaceBeforeTermIndex, whiteSpaceBeforeTermIndex);
        }
      }
      SpannableString spannableString = new SpannableString(text);
      int boundariesStart = matchingBoundaries.getStart();
      int boundariesEnd = matchingBoundaries.getEnd();
      // The end is checked against the original text length, because setSpan throws on bounds past
      // the end of the string.
      if (boundariesStart != -1 && boundariesEnd != -1 && boundariesEnd <= text.length()) {
        spannableString.setSpan(new UnderlineSpan(), boundariesStart, boundariesEnd, 0);
      }
      return spannableString;
    }
    return new SpannableString(text);
  }
}
