/*
 * Holds a subscriber NDC string in memory. setNdc replaces it and get returns it; it is an empty
 * string until the first setNdc.
 */
package com.elrefen.messenger.phoneinfo.domain;

import com.elrefen.phone.domain.SubscriberNDC;

import javax.inject.Inject;

public class SubscriberNDCImpl implements SubscriberNDC {
  public String ndc = "";

  @Inject
  public SubscriberNDCImpl() {
  }

  @Override public void setNdc(String ndc) {
    this.ndc = ndc;
  }

  @Override public String get() {
    return ndc;
  }
}
