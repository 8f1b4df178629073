/*
 * Supplies FilterModulesWithCards, which takes no dependencies; callers can reuse the shared
 * INSTANCE, yet each get builds a new object.
 */
package com.elrefen.explore.content.usecase;

import dagger.internal.Factory;

public final class FilterModulesWithCards_Factory implements Factory<FilterModulesWithCards> {
  public static final FilterModulesWithCards_Factory INSTANCE = new FilterModulesWithCards_Factory();

  @Override
  public FilterModulesWithCards get() {
    return new FilterModulesWithCards();
  }
}
