package com.elrefen.trec.rec;

public class ElrefenRecorderException extends Exception {

  public ElrefenRecorderException(Throwable cause) {
    super(cause);
  }
}
