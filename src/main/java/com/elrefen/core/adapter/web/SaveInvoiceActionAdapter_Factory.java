/*
 * Builds a SaveInvoiceActionAdapter on each get() call from a save-invoice command factory, the
 * invoice-download permission feedback and the user-event sender. All three providers are fixed at
 * construction and asked again on every call, so each call returns a separate adapter.
 */
package com.elrefen.core.adapter.web;

import com.elrefen.messenger.util.web.invoice.action.SaveInvoiceActionCommandFactory;
import com.elrefen.messenger.web.permissions.InvoiceDownloadPermissionFeedback;
import com.elrefen.userevents.domain.usecases.SendUserEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveInvoiceActionAdapter_Factory implements Factory<SaveInvoiceActionAdapter> {
  public final Provider<SaveInvoiceActionCommandFactory> saveInvoiceActionCommandFactoryProvider;

  public final Provider<InvoiceDownloadPermissionFeedback> invoiceDownloadPermissionFeedbackProvider;

  public final Provider<SendUserEvent> sendUserEventProvider;

  /**
   * Stores the three providers without calling them, so no dependency is created until get() runs.
   */
  public SaveInvoiceActionAdapter_Factory(Provider<SaveInvoiceActionCommandFactory> saveInvoiceActionCommandFactoryProvider, Provider<InvoiceDownloadPermissionFeedback> invoiceDownloadPermissionFeedbackProvider, Provider<SendUserEvent> sendUserEventProvider) { 
    this.saveInvoiceActionCommandFactoryProvider = saveInvoiceActionCommandFactoryProvider;
    this.invoiceDownloadPermissionFeedbackProvider = invoiceDownloadPermissionFeedbackProvider;
    this.sendUserEventProvider = sendUserEventProvider;
  }

  @Override
  public SaveInvoiceActionAdapter get() {
    // Arguments go in the order command factory, permission feedback, then user-event sender,
    // which matches the field and constructor-parameter order.
    return new SaveInvoiceActionAdapter(saveInvoiceActionCommandFactoryProvider.get(), invoiceDownloadPermissionFeedbackProvider.get(), sendUserEventProvider.get());
  }
}
