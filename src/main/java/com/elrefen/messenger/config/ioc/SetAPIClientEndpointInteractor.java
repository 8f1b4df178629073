/*
 * Implements the SetAPIClientEndpoint use case by passing the given API server value straight to
 * the endpoint config repository as an override, with no checks or changes of its own.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.domain.EndpointConfigRepository;
import com.elrefen.messenger.config.usecase.SetAPIClientEndpoint;

import javax.inject.Inject;

public class SetAPIClientEndpointInteractor implements SetAPIClientEndpoint {

  public final EndpointConfigRepository endpointConfigRepository;

  @Inject
  public SetAPIClientEndpointInteractor(EndpointConfigRepository endpointConfigRepository) {
    this.endpointConfigRepository = endpointConfigRepository;
  }

  @Override
  public void execute(String apiServer) {
    this.endpointConfigRepository.setApiServerOverride(apiServer);
  }
}
