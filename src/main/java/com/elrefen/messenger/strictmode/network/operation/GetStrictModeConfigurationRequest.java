/*
 * Describes the parameterless StrictMode getStrictModeConfiguration call, version 1, sent
 * authenticated, whose reply is read as GetStrictModeConfigurationResponse.
 */
package com.elrefen.messenger.strictmode.network.operation;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

@ApiMethod(agent = "StrictMode", method = "getStrictModeConfiguration", version = "1")
@Authenticated
public class GetStrictModeConfigurationRequest implements ApiRequest<GetStrictModeConfigurationResponse> {
  @Override public Class<GetStrictModeConfigurationResponse> getResponseClass() {
    return GetStrictModeConfigurationResponse.class;
  }
}
