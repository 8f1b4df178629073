/*
 * Stateless factory: get() builds a new feedback view adapter through its no-argument constructor,
 * and the single INSTANCE can be shared by all callers.
 */
package com.elrefen.core.adapter.support.connectivitydiagnostics;

import dagger.internal.Factory;

public final class GetViewToDisplayFeedbackAdapter_Factory implements Factory<GetViewToDisplayFeedbackAdapter> {
  public static final GetViewToDisplayFeedbackAdapter_Factory INSTANCE = new GetViewToDisplayFeedbackAdapter_Factory();

  @Override
  public GetViewToDisplayFeedbackAdapter get() {
    return new GetViewToDisplayFeedbackAdapter();
  }
}
