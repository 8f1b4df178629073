/*
 * Dagger factory for FeedbackDTOToModelMapper, which takes no dependencies; get() returns a new
 * mapper on every call.
 */
package com.elrefen.messenger.cloudcontacts.mapper;

import com.elrefen.messenger.global.novum.domain.mapper.FeedbackDTOToModelMapper;

import dagger.internal.Factory;

public final class FeedbackDTOToModelMapper_Factory implements Factory<FeedbackDTOToModelMapper> {
  static {
    new FeedbackDTOToModelMapper_Factory();
  }

  public FeedbackDTOToModelMapper_Factory() {  }

  @Override
  public FeedbackDTOToModelMapper get() {
    return new FeedbackDTOToModelMapper();
  }
}
