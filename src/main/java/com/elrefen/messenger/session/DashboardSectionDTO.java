package com.elrefen.messenger.session;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

/** One account dashboard section of the MVNO config, as the API sends it; any field may be absent. */
public class DashboardSectionDTO {

  @SerializedName("title")
  public String title;

  @SerializedName("url")
  public String url;

  @SerializedName("statLabel")
  public String statLabel;

  @SerializedName("externalRenewSessionUrl")
  public String externalRenewSessionUrl;

  public Optional<String> getTitle() {
    return Optional.ofNullable(title);
  }

  public Optional<String> getUrl() {
    return Optional.ofNullable(url);
  }

  public Optional<String> getStatLabel() {
    return Optional.ofNullable(statLabel);
  }

  public Optional<String> getExternalRenewSessionUrl() {
    return Optional.ofNullable(externalRenewSessionUrl);
  }
}
