/*
 * Validates an email string: empty input fails, otherwise the whole value must match Android's
 * EMAIL_ADDRESS pattern.
 */
package com.elrefen.commons.validator;

import android.util.Patterns;

import com.elrefen.messenger.util.StringUtils;

import javax.inject.Inject;

/** Android based EmailValidator implementation */
public class AndroidEmailValidator implements EmailValidator {

  @Inject
  public AndroidEmailValidator() {
  }

  @Override
  public boolean isValid(final String value) {
    return StringUtils.isNotEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value).matches();
  }
}
