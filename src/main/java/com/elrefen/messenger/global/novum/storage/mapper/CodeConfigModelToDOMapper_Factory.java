/*
 * Dagger factory that builds a fresh CodeConfigModelToDOMapper on each get; INSTANCE has no state
 * to share.
 */
package com.elrefen.messenger.global.novum.storage.mapper;

import dagger.internal.Factory;

public final class CodeConfigModelToDOMapper_Factory implements Factory<CodeConfigModelToDOMapper> {
  public static final CodeConfigModelToDOMapper_Factory INSTANCE = new CodeConfigModelToDOMapper_Factory();

  @Override public CodeConfigModelToDOMapper get() {
    return new CodeConfigModelToDOMapper();
  }
}
