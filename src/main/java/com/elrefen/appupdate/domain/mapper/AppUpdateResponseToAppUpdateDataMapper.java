/*
 * Copies the three fields of the API's app update reply into the Serializable domain model, one
 * for one.
 */
package com.elrefen.appupdate.domain.mapper;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.appupdate.network.operation.AppUpdateResponse;

import javax.inject.Inject;

public class AppUpdateResponseToAppUpdateDataMapper {

  @Inject
  public AppUpdateResponseToAppUpdateDataMapper() {
  }

  public AppUpdateData map(AppUpdateResponse response) {
    return new AppUpdateData(response.updateUrl, response.closeable, response.available);
  }
}
