/*
 * Hands Dagger ContactNormalizer objects. create() returns the same shared INSTANCE every time,
 * while each get() on it constructs a new normalizer.
 */
package com.elrefen.contacts.util;

import dagger.internal.Factory;

public final class ContactNormalizer_Factory implements Factory<ContactNormalizer> {
  public static final ContactNormalizer_Factory INSTANCE = new ContactNormalizer_Factory();

  public static ContactNormalizer_Factory create() {
    return INSTANCE;
  }

  @Override public ContactNormalizer get() {
    return new ContactNormalizer();
  }
}
