/*
 * Checked exception that carries an int code, fixed at construction and read back through getCode.
 */
package com.elrefen.secure.domain.exception;

public class WrongUnlockerException extends Exception {
  public final int code;

  public WrongUnlockerException(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
