/*
 * Stateless Dagger factory; one shared INSTANCE is enough because get() takes no inputs and builds
 * a new decision maker on each call.
 */
package com.elrefen.logging.funnel.tracker;

import dagger.internal.Factory;

public final class FunnelTrackerActionsDecisionMaker_Factory implements Factory<FunnelTrackerActionsDecisionMaker> {
  public static final FunnelTrackerActionsDecisionMaker_Factory INSTANCE = new FunnelTrackerActionsDecisionMaker_Factory();

  @Override
  public FunnelTrackerActionsDecisionMaker get() {
    return new FunnelTrackerActionsDecisionMaker();
  }
}
