/*
 * Dagger module for the settings API. It builds the personal data client and its domain-to-DTO
 * mapper with the device id from AppUtils, and binds the two client interfaces to their injected
 * implementations.
 */
package com.elrefen.messenger.settings.data.api;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.json.Json;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.neo.core.Neo;
import com.elrefen.personaldata.data.api.PersonalDataApiClient;
import com.elrefen.personaldata.data.api.mapper.PersonalDataDTOToDomainMapper;
import com.elrefen.personaldata.data.api.mapper.PersonalDataDomainToDTOMapper;
import com.elrefen.personaldata.domain.PersonalDataDateFormat;

import dagger.Module;
import dagger.Provides;

/**
 * Settings API bindings: the personal data client and its request mapper are built for this
 * device's id.
 */
@Module
public class SettingsModule {

  @Provides
  public PersonalDataApiClient providePersonalDataApiClient(AppUtils appUtils, Neo neo,
      DeferredFactory deferredFactory, PersonalDataDTOToDomainMapper dtoToDomainMapper,
      PersonalDataDomainToDTOMapper domainToDtoMapper, JobDispatcher jobDispatcher, Json json) {
    // This unscoped provider reads the device id from AppUtils each time it runs; the
    // domain-to-DTO mapper it receives comes from the provider below.
    return new PersonalDataApiClient(appUtils.getDeviceId(), neo, deferredFactory,
        dtoToDomainMapper, domainToDtoMapper, jobDispatcher, json);
  }

  @Provides
  public PersonalDataDomainToDTOMapper providePersonalDataDomainToDTOMapper(
      PersonalDataDateFormat dateFormat, AppUtils appUtils) {
    // Built with the same AppUtils device id as the client above, so both use one id.
    return new PersonalDataDomainToDTOMapper(appUtils.getDeviceId(), dateFormat);
  }

  @Provides
  public OwnProfileApiClient providesOwnProfileApiClient(OwnProfileApiClientImpl impl) {
    // The implementation comes from its @Inject constructor, so consumers can depend on the
    // interface alone.
    return impl;
  }

  @Provides
  public PhoneLineSubscriptionsApiClient providePhoneLineApiClient(
      PhoneLineSubscriptionsApiClientImpl impl) {
    return impl;
  }
}
