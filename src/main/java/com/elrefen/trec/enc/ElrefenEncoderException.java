package com.elrefen.trec.enc;

public class ElrefenEncoderException extends Exception {

  public ElrefenEncoderException(Throwable cause) {
    super(cause);
  }
}
