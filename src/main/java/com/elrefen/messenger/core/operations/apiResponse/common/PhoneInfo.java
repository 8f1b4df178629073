package com.elrefen.messenger.core.operations.apiResponse.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A phone of a user as the API sends it (UserDTO.getPhones). The users mapper reads the type by
 * its position: OTHER, MOBILE, MOBILE_WORK, HOME, WORK.
 */
public class PhoneInfo implements Serializable {

  public enum Type { OTHER, MOBILE, MOBILE_WORK, HOME, WORK }

  @SerializedName("number") public String number;
  @SerializedName("type") public Type type = Type.OTHER;
  @SerializedName("primary") public boolean primary;

  public String getNumber() {
    return number;
  }

  public Type getType() {
    return type;
  }

  public boolean isPrimary() {
    return primary;
  }
}
