/*
 * Describes an authenticated call, with no parameters, to version 3 of the getDebugSettings method
 * on the Settings agent.
 */
package com.elrefen.messenger.settings.data.api.operation.request;

import com.elrefen.messenger.settings.data.api.operation.response.DebugSettingsResponse;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

@ApiMethod(agent = "Settings", method = "getDebugSettings", version = "3")
@Authenticated
public class GetDebugSettingsRequest implements ApiRequest<DebugSettingsResponse> {

  /**
   * Tells the request sender which type to read the reply into.
   */
  @Override public Class<DebugSettingsResponse> getResponseClass() {
    return DebugSettingsResponse.class;
  }
}
