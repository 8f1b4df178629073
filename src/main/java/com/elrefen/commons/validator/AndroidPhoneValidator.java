/*
 * Accepts a phone number only when it is non-empty and wholly fits Android's Patterns.PHONE
 * expression.
 */
package com.elrefen.commons.validator;

import android.text.TextUtils;
import android.util.Patterns;

import javax.inject.Inject;

/** Android based PhoneValidator implementation */
public class AndroidPhoneValidator implements PhoneValidator {

  @Inject
  public AndroidPhoneValidator() {
  }

  @Override
  public boolean isValid(final String value) {
    // Null or empty text fails before the matcher runs; matches() needs the whole text to fit the
    // pattern, not just a part.
    return !TextUtils.isEmpty(value) && Patterns.PHONE.matcher(value).matches();
  }
}
