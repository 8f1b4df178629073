/*
 * Gson model naming the servers used for the API, chat, public photos and private photos. Each
 * string is returned as read from the JSON, or null when its key is missing.
 */
package com.elrefen.messenger.core.operations.apiResponse.common;

import com.google.gson.annotations.SerializedName;

public class Server {

  @SerializedName("api") public String api;
  @SerializedName("chat") public String chat;
  @SerializedName("publicPhotos") public String publicPhotos;
  @SerializedName("privatePhotos") public String privatePhotos;

  public String getApi() {
    return api;
  }

  public String getChat() {
    return chat;
  }

  public String getPrivatePhotos() {
    return privatePhotos;
  }

  public String getPublicPhotos() {
    return publicPhotos;
  }

  @Override public String toString() {
    return "Server{" +
        "api='" + api + '\'' +
        ", chat='" + chat + '\'' +
        ", privatePhotos='" + privatePhotos + '\'' +
        '}';
  }
}
