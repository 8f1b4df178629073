package com.elrefen.commons.validator;

/**
 * Checks that a text is a well-formed email address.
 */
public interface EmailValidator {
  boolean isValid(String value);
}
