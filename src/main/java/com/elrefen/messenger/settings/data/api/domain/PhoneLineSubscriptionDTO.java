package com.elrefen.messenger.settings.data.api.domain;

import com.google.gson.annotations.SerializedName;

/**
 * A phone line as the API sends it: its id and whether it is the selected line.
 */
public class PhoneLineSubscriptionDTO {

  @SerializedName("id") public String id;
  @SerializedName("selected") public boolean selected;

  public String getId() {
    return id;
  }

  public boolean isSelected() {
    return selected;
  }
}
