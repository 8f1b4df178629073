/*
 * Builds a new SetIpCommsLine on each get() call and passes it the repository that
 * repositoryProvider returns at that moment.
 */
package com.elrefen.messenger.ipcommlineselector.usecase;

import com.elrefen.messenger.ipcommlineselector.data.IpCommsLineSelectorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetIpCommsLine_Factory implements Factory<SetIpCommsLine> {
  /**
   * This field must be assigned before get() is called, because no constructor sets it.
   */
  public Provider<IpCommsLineSelectorRepository> repositoryProvider;

  @Override
  public SetIpCommsLine get() {
    return new SetIpCommsLine(repositoryProvider.get());
  }
}
