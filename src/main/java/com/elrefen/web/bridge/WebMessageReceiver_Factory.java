/*
 * Supplies WebMessageReceiver instances by resolving twenty-one providers: a Json helper, a Gson
 * JsonParser, seventeen message handlers, the WebMessageSender and a navigation permission
 * handler. All fields are public and stay null until assigned. get() dereferences every one of
 * them, so a single missing provider makes the call fail with a NullPointerException partway
 * through, after the providers ahead of it have already been queried.
 */
package com.elrefen.web.bridge;

import com.google.gson.JsonParser;
import com.elrefen.json.Json;
import com.elrefen.web.WebNavigationPermissionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebMessageReceiver_Factory implements Factory<WebMessageReceiver> {
  public Provider<Json> json;

  public Provider<JsonParser> jsonParser;

  public Provider<SimIccMessageHandler> simIccMessageHandler;

  public Provider<VendorMessageHandler> vendorMessageHandler;

  public Provider<ModelMessageHandler> modelMessageHandler;

  public Provider<ImeiMessageHandler> imeiMessageHandler;

  public Provider<ImsiMessageHandler> imsiMessageHandler;

  public Provider<AttachToEmailMessageHandler> attachToEmailMessageHandler;

  public Provider<SetTitleMessageHandler> setTitleMessageHandler;

  public Provider<NotifyPageLoadedMessageHandler> notifyPageLoadedMessageHandler;

  public Provider<AlertMessageHandler> alertMessageHandler;

  public Provider<FeedbackMessageMessageHandler> feedbackMessageHandler;

  public Provider<ConfirmMessageHandler> confirmMessageHandler;

  public Provider<CreateCalendarEventMessageHandler> createCalendarEventMessageHandler;

  public Provider<GetContactDataMessageHandler> getContactDataMessageHandler;

  public Provider<WebMessageSender> webMessageSender;

  public Provider<WebNavigationPermissionHandler> webNavigationPermissionHandler;

  public Provider<UpdateNavigationBarMessageHandler> updateNavigationBarMessageHandler;

  public Provider<ShareMessageHandler> shareMessageHandler;

  public Provider<GetRemoteConfigMessageHandler> getRemoteConfigMessageHandler;

  public Provider<StatusReportMessageHandler> statusReportMessageHandler;

  @Override
  public WebMessageReceiver get() {
    // Providers are queried left to right in the WebMessageReceiver constructor's parameter order.
    // Each call yields a new receiver, but whether the handlers inside it are new instances
    // depends on the providers that were supplied.
    return new WebMessageReceiver(json.get(), jsonParser.get(), simIccMessageHandler.get(), vendorMessageHandler.get(), modelMessageHandler.get(), imeiMessageHandler.get(), imsiMessageHandler.get(), attachToEmailMessageHandler.get(), setTitleMessageHandler.get(), notifyPageLoadedMessageHandler.get(), alertMessageHandler.get(), feedbackMessageHandler.get(), confirmMessageHandler.get(), createCalendarEventMessageHandler.get(), getContactDataMessageHandler.get(), webMessageSender.get(), webNavigationPermissionHandler.get(), updateNavigationBarMessageHandler.get(), shareMessageHandler.get(), getRemoteConfigMessageHandler.get(), statusReportMessageHandler.get());
  }
}
