package com.elrefen.messenger.core.operations.apiResponse.common;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A user as the API sends it (the "unknown" users of the album replies, the users of
 * GetUsersDataResponse), with the fields the users mapper reads.
 */
public class UserDTO {
  @SerializedName("id") public String id;
  @SerializedName("name") public String name;
  @SerializedName("surname") public String surname;
  @SerializedName("firstName") public String firstName;
  @SerializedName("lastName") public String lastName;
  @SerializedName("jid") public String jid;
  @SerializedName("avatar") public UserAvatarInfo avatar;
  @SerializedName("phones") public List<PhoneInfo> phones = new ArrayList<>();

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getSurname() {
    return surname;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getJid() {
    return jid;
  }

  public UserAvatarInfo getAvatar() {
    return avatar;
  }

  public List<PhoneInfo> getPhones() {
    return phones;
  }
}
