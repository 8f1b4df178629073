/*
 * Builds a ClearContent on each get call, drawing its ContentBusinessLogic from the stored
 * provider at that moment rather than at construction.
 */
package com.elrefen.explore.content.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearContent_Factory implements Factory<ClearContent> {
  public final Provider<ContentBusinessLogic> contentBusinessLogicProvider;

  public ClearContent_Factory(Provider<ContentBusinessLogic> contentBusinessLogicProvider) {
    this.contentBusinessLogicProvider = contentBusinessLogicProvider;
  }

  @Override
  public ClearContent get() {
    return new ClearContent(contentBusinessLogicProvider.get());
  }
}
