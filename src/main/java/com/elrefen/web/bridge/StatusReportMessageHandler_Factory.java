/*
 * Builds a StatusReportMessageHandler from its single SaveAccountStatus provider, which must be
 * set before get() is called.
 */
package com.elrefen.web.bridge;

import com.elrefen.web.adapter.SaveAccountStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusReportMessageHandler_Factory implements Factory<StatusReportMessageHandler> {
  public Provider<SaveAccountStatus> saveAccountStatus;

  @Override
  public StatusReportMessageHandler get() {
    return new StatusReportMessageHandler(saveAccountStatus.get());
  }
}
