/*
 * Checks SignUpMetadata's constraint lists on a plain JVM without the Robolectric runner. Each
 * constraint pairs a regular expression with a message. The first constraint a value fails to
 * match gives the error, and a value matching all of them gives none.
 */
package com.elrefen.messenger.global.novum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elrefen.messenger.global.novum.domain.model.SignUpMetadata;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The sign-up form's rules (SignUpViewModel.submitSignUp checks the name and password with them). */
public class SignUpFormRulesTest {

  /**
   * The password list holds two rules checked in order. The list in sixth position, holding the
   * name rule, is the one getEmailError checks below.
   */
  private final SignUpMetadata metadata = new SignUpMetadata(true, "hint",
      Arrays.asList(new SignUpMetadata.Constraint(".{8,}", "too short"),
          new SignUpMetadata.Constraint(".*[0-9].*", "needs a digit")),
      false, null, Collections.singletonList(new SignUpMetadata.Constraint("\\S.*", "name required")),
      "Your name", false, true);

  @Test public void theFirstRuleAValueBreaksGivesTheMessage() {
    // abc breaks both rules, but only the first one, the eight-character minimum, is reported.
    assertEquals("too short", metadata.getPasswordError("abc").get());
    // abcdefgh passes the length rule and fails on the missing digit.
    assertEquals("needs a digit", metadata.getPasswordError("abcdefgh").get());
    assertFalse(metadata.getPasswordError("abcdefg1").isPresent());
  }

  @Test public void aMissingValueIsCheckedAsEmpty() {
    // null is checked as an empty value, which has no non-space first character and so fails the
    // rule.
    assertEquals("name required", metadata.getEmailError(null).get());
    assertFalse(metadata.getEmailError("Ana").isPresent());
  }
}
