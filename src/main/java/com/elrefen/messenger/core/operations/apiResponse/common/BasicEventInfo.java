/*
 * Serializable Gson model of an event summary; the JSON key "title" fills eventTitle, and the
 * other fields keep their JSON names.
 */
package com.elrefen.messenger.core.operations.apiResponse.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasicEventInfo implements Serializable {

  @SerializedName("eventId") public String eventId;
  @SerializedName("title") public String eventTitle;
  @SerializedName("thumbnailUrl") public String thumbnailUrl;
  @SerializedName("date") public long date;
}
