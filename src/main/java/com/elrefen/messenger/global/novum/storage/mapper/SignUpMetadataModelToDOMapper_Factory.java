/*
 * Dagger factory that returns a new SignUpMetadataModelToDOMapper on each get; the shared INSTANCE
 * holds no state.
 */
package com.elrefen.messenger.global.novum.storage.mapper;

import dagger.internal.Factory;

public final class SignUpMetadataModelToDOMapper_Factory implements Factory<SignUpMetadataModelToDOMapper> {
  public static final SignUpMetadataModelToDOMapper_Factory INSTANCE = new SignUpMetadataModelToDOMapper_Factory();

  @Override public SignUpMetadataModelToDOMapper get() {
    return new SignUpMetadataModelToDOMapper();
  }
}
