package com.elrefen.messenger.login.ioc;

import com.google.gson.annotations.SerializedName;

/** Email and password, as the account recovery page hands them back (encrypted JSON). */
public class BasicUserCredentials {

  @SerializedName("email")
  public String email;

  @SerializedName("password")
  public String password;

  public String getEmail() {
    return email;
  }

  public String getPassword() {
    return password;
  }
}
