/*
 * Returns a new `DeleteGroupInOneStep` on each `get()`, built with the `BusQueue` obtained from
 * its `Provider` field.
 */
package com.elrefen.messenger.conversations.recentsv2.domain;

import com.elrefen.commons.concurrent.BusQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteGroupInOneStep_Factory implements Factory<DeleteGroupInOneStep> {
  public Provider<BusQueue> busQueue;

  @Override
  public DeleteGroupInOneStep get() {
    return new DeleteGroupInOneStep(busQueue.get());
  }
}
