package com.elrefen.phone.domain;

/**
 * The subscriber's national destination code (area code), which short local numbers are dialled
 * with.
 */
public interface SubscriberNDC {

  void setNdc(String ndc);

  String get();
}
