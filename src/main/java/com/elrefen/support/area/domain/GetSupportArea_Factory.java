/*
 * Builds a new GetSupportArea from the repository provider on each get() call.
 */
package com.elrefen.support.area.domain;

import com.elrefen.support.area.data.SupportAreaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportArea_Factory implements Factory<GetSupportArea> {
  /**
   * No constructor sets this field, so it has to be assigned before get(), or get() throws
   * NullPointerException.
   */
  public Provider<SupportAreaRepository> supportAreaRepositoryProvider;

  @Override
  public GetSupportArea get() {    return new GetSupportArea(supportAreaRepositoryProvider.get());  }
}
