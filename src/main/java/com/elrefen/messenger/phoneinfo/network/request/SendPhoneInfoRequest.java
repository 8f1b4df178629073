/*
 * Request for the sendPhoneInfo method of the Appphoneinfo agent, version 3, marked Authenticated
 * and sent through Neo. Gson writes the six fields under their SerializedName keys. The reply is
 * typed as EmptyApiResult.
 */
package com.elrefen.messenger.phoneinfo.network.request;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

@ApiMethod(agent = "Appphoneinfo", method = "sendPhoneInfo", version = "3")
@Authenticated
public class SendPhoneInfoRequest implements ApiRequest<EmptyApiResult> {

  /**
   * Each key is given explicitly, so renaming a Java field leaves the JSON key unchanged; changing
   * an annotation value changes what is sent.
   */
  @SerializedName("userId")
  public String userId;

  @SerializedName("imei")
  public String imei;

  @SerializedName("imsi")
  public String imsi;

  @SerializedName("icc")
  public String icc;

  @SerializedName("model")
  public String model;

  @SerializedName("manufacturer")
  public String manufacturer;

  public SendPhoneInfoRequest(String userId, String imei, String imsi, String icc, String model, String manufacturer) {

    this.userId = userId;
    this.imei = imei;
    this.imsi = imsi;
    this.icc = icc;
    this.model = model;
    this.manufacturer = manufacturer;
  }

  /**
   * Tells the sender to parse the reply as EmptyApiResult, meaning no payload is expected back.
   */
  @Override
  public Class<EmptyApiResult> getResponseClass() {
    return EmptyApiResult.class;
  }
}
