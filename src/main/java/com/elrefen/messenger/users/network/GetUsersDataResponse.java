package com.elrefen.messenger.users.network;

import com.elrefen.messenger.core.operations.apiResponse.common.UserDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The users of GetUsersDataRequest; empty when the reply has no "users" key.
 */
public class GetUsersDataResponse {

  @SerializedName("users") public List<UserDTO> users = new ArrayList<>();

  public List<UserDTO> getUsers() {
    return users;
  }
}
