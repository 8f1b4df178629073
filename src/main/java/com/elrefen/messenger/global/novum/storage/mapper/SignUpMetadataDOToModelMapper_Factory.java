/*
 * Dagger factory that returns a new SignUpMetadataDOToModelMapper on each get; the shared INSTANCE
 * holds no state.
 */
package com.elrefen.messenger.global.novum.storage.mapper;

import dagger.internal.Factory;

public final class SignUpMetadataDOToModelMapper_Factory implements Factory<SignUpMetadataDOToModelMapper> {
  public static final SignUpMetadataDOToModelMapper_Factory INSTANCE = new SignUpMetadataDOToModelMapper_Factory();

  @Override public SignUpMetadataDOToModelMapper get() {
    return new SignUpMetadataDOToModelMapper();
  }
}
