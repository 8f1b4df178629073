package com.elrefen.messenger.bugvideoreport.model;

import android.content.Intent;

/**
 * The screen capture consent as onActivityResult returned it: its result code and data.
 */
public class PermissionsData {
  public final int resultCode;
  public final Intent resultData;

  public PermissionsData(int resultCode, Intent resultData) {
    this.resultCode = resultCode;
    this.resultData = resultData;
  }

  public int getResultCode() {
    return resultCode;
  }

  public Intent getResultData() {
    return resultData;
  }
}
