/*
 * Dagger factory that builds a new AnimatedProgressBar on each get() from the Context and
 * AttributeSet its two providers currently yield.
 */
package com.elrefen.support.ticketing.ui.animations;

import android.content.Context;
import android.util.AttributeSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnimatedProgressBar_Factory implements Factory<AnimatedProgressBar> {
  /**
   * Both provider fields must be assigned before get() runs.
   */
  public Provider<Context> contextProvider;
  public Provider<AttributeSet> attributeSetProvider;

  @Override
  public AnimatedProgressBar get() {
    Provider<Context> provider = this.contextProvider;
    Provider<AttributeSet> provider2 = this.attributeSetProvider;
    return new AnimatedProgressBar(provider.get(), provider2.get());
  }
}
