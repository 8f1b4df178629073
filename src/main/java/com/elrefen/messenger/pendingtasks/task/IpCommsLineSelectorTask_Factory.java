/*
 * Builds an IpCommsLineSelectorTask from a Context taken from the public contextProvider field,
 * which must be set before get is called.
 */
package com.elrefen.messenger.pendingtasks.task;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpCommsLineSelectorTask_Factory
    implements Factory<IpCommsLineSelectorTask> {
  public Provider<Context> contextProvider;

  @Override
  public IpCommsLineSelectorTask get() {
    return new IpCommsLineSelectorTask(contextProvider.get());
  }
}
