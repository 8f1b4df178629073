/*
 * Implements the GetNFEConfig use case; the constructor accepts a repository for injection but
 * stores nothing, so instances hold no state.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.repository.NFEConfigRepository;
import com.elrefen.messenger.config.usecase.GetNFEConfig;

import javax.inject.Inject;

public class GetNFEConfigInteractor implements GetNFEConfig {

    @Inject
    public GetNFEConfigInteractor(NFEConfigRepository repository){}

}
