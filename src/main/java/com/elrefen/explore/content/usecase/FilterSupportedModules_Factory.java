/*
 * Supplies FilterSupportedModules, which takes no dependencies; callers can reuse the shared
 * INSTANCE, yet each get builds a new object.
 */
package com.elrefen.explore.content.usecase;

import dagger.internal.Factory;

public final class FilterSupportedModules_Factory implements Factory<FilterSupportedModules> {
  public static final FilterSupportedModules_Factory INSTANCE = new FilterSupportedModules_Factory();

  @Override
  public FilterSupportedModules get() {
    return new FilterSupportedModules();
  }
}
