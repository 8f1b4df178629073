/*
 * Dagger factory with one shared INSTANCE, needed because PhoneBookSelectorFlowRepository has no
 * dependencies.
 */
package com.elrefen.phonebooks.domain;

import dagger.internal.Factory;

public final class PhoneBookSelectorFlowRepository_Factory implements Factory<PhoneBookSelectorFlowRepository> {

  public static final PhoneBookSelectorFlowRepository_Factory INSTANCE =new PhoneBookSelectorFlowRepository_Factory();

  @Override
  public PhoneBookSelectorFlowRepository get() {
    // Returns a new repository on every call.
    return new PhoneBookSelectorFlowRepository();
  }
}
