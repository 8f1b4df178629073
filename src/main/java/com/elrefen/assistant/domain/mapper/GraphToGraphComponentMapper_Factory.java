/*
 * Dagger factory that builds a new GraphToGraphComponentMapper on every get() call; the mapper
 * takes no dependencies.
 */
package com.elrefen.assistant.domain.mapper;

import dagger.internal.Factory;

public final class GraphToGraphComponentMapper_Factory
    implements Factory<GraphToGraphComponentMapper> {
  /**
   * The factory holds no state, so one shared copy can serve every caller.
   */
  public static final GraphToGraphComponentMapper_Factory instance =
      new GraphToGraphComponentMapper_Factory();

  public GraphToGraphComponentMapper_Factory() {}

  @Override
  public GraphToGraphComponentMapper get() {
    return new GraphToGraphComponentMapper();
  }
}
