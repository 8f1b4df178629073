/*
 * With no dependencies, get simply constructs a new PhoneMetadataToContactPhoneDOMapper, and
 * INSTANCE offers one shared factory object.
 */
package com.elrefen.contacts.metadata.mapper;

import dagger.internal.Factory;

public final class PhoneMetadataToContactPhoneDOMapper_Factory
    implements Factory<PhoneMetadataToContactPhoneDOMapper> {
  public static final PhoneMetadataToContactPhoneDOMapper_Factory INSTANCE = new PhoneMetadataToContactPhoneDOMapper_Factory();

  public PhoneMetadataToContactPhoneDOMapper_Factory() {
  }

  @Override
  public PhoneMetadataToContactPhoneDOMapper get() {
    return new PhoneMetadataToContactPhoneDOMapper();
  }
}
