/*
 * Supplies a new ApiHomeScreenToSectionMapper on every get call, through one shared factory
 * instance that holds no state of its own.
 */
package com.elrefen.messenger.config.ioc;

import dagger.internal.Factory;

public final class ApiHomeScreenToSectionMapper_Factory
    implements Factory<ApiHomeScreenToSectionMapper> {
  public static final ApiHomeScreenToSectionMapper_Factory INSTANCE =
      new ApiHomeScreenToSectionMapper_Factory();

  @Override
  public ApiHomeScreenToSectionMapper get() {
    return new ApiHomeScreenToSectionMapper();
  }
}
