/*
 * Dagger factory for DummyHistoryView: newInstance and get each build a new instance with no
 * dependencies, so calls never share one.
 */
package com.elrefen.messenger.conversations.history.presenter;

import dagger.internal.Factory;

public final class DummyHistoryView_Factory implements Factory<DummyHistoryView> {
  static {
    new DummyHistoryView_Factory();
  }

  public static DummyHistoryView newInstance() {
    return new DummyHistoryView();
  }

  @Override
  public DummyHistoryView get() {
    return new DummyHistoryView();
  }
}
