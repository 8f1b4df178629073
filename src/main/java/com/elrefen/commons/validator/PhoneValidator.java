package com.elrefen.commons.validator;

/**
 * Checks that a text is a well-formed phone number.
 */
public interface PhoneValidator {
  boolean isValid(String value);
}
