package com.elrefen.appupdate.domain.model;

import java.io.Serializable;

/**
 * What the server says about updating the app: the url of the update, whether its prompt can be
 * closed and whether an update is available. Passed to the update screen as an extra.
 */
public class AppUpdateData implements Serializable {

  public final String updateUrl;
  public final boolean closeable;
  public final boolean available;

  public AppUpdateData(String updateUrl, boolean closeable, boolean available) {
    this.updateUrl = updateUrl;
    this.closeable = closeable;
    this.available = available;
  }

  public String getUpdateUrl() {
    return updateUrl;
  }

  public String getStoreUrl() {
    return updateUrl;
  }

  public boolean isCloseable() {
    return closeable;
  }

  public boolean isDismissable() {
    return closeable;
  }

  public boolean isAvailable() {
    return available;
  }

  public boolean isUpdateAvailable() {
    return available;
  }

  public boolean isPresentable() {
    return available;
  }

  /** An available update whose prompt cannot be closed. */
  public boolean isMandatory() {
    return available && !closeable;
  }
}
