/*
 * Sends phone details by wrapping the six values in a SendPhoneInfoRequest and handing it to Neo.
 * Nothing is returned or awaited here.
 */
package com.elrefen.messenger.phoneinfo.network;

import com.elrefen.messenger.phoneinfo.network.request.SendPhoneInfoRequest;
import com.elrefen.neo.core.Neo;

import javax.inject.Inject;

public class SendPhoneInfoApiClient {

  public final Neo neo;

  @Inject
  public SendPhoneInfoApiClient(Neo neo) {
    this.neo = neo;
  }

  /**
   * The order must match the request constructor: all six are Strings, so swapped arguments would
   * still compile.
   */
  public void sendPhoneInfo(String userId, String imei, String imsi, String icc, String model, String manufacturer) {
    neo.send(new SendPhoneInfoRequest(userId, imei, imsi, icc, model, manufacturer));
  }
}
