/*
 * Dagger factory that assembles a new OnRemoveSlideOutAnimator on each get() from four providers:
 * flow type, duration, completion callback and a string-to-duration map.
 */
package com.elrefen.support.ticketing.ui.animations;

import com.elrefen.support.ticketing.ui.StepFlowType;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnRemoveSlideOutAnimator_Factory implements Factory<OnRemoveSlideOutAnimator> {
  /**
   * All four provider fields must be assigned before get() runs.
   */
  public Provider<StepFlowType> stepFlowTypeProvider;
  public Provider<Long> durationProvider;
  public Provider<Function0<Unit>> callbackProvider;
  public Provider<Map<String, Long>> durationMapProvider;

  @Override
  public OnRemoveSlideOutAnimator get() {
    Provider<StepFlowType> provider = this.stepFlowTypeProvider;
    Provider<Long> provider2 = this.durationProvider;
    Provider<Function0<Unit>> provider3 = this.callbackProvider;
    Provider<Map<String, Long>> provider4 = this.durationMapProvider;
    // The Long from durationProvider is unboxed by longValue(), so a null there throws
    // NullPointerException.
    return new OnRemoveSlideOutAnimator(provider.get(), provider2.get().longValue(), provider3.get(), provider4.get());
  }
}
