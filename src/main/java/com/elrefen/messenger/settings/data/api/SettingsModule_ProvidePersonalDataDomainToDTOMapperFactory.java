/*
 * Dagger factory that obtains a PersonalDataDomainToDTOMapper from SettingsModule, using a date
 * format and app utils from its providers on each get(). A static method makes the same module
 * call with explicit arguments. Both reject a null result through Preconditions.checkNotNull.
 */
package com.elrefen.messenger.settings.data.api;

import com.elrefen.messenger.util.AppUtils;
import com.elrefen.personaldata.data.api.mapper.PersonalDataDomainToDTOMapper;
import com.elrefen.personaldata.domain.PersonalDataDateFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidePersonalDataDomainToDTOMapperFactory implements Factory<PersonalDataDomainToDTOMapper> {
  public final SettingsModule module;

  public final Provider<PersonalDataDateFormat> dateFormatProvider;

  public final Provider<AppUtils> appUtilsProvider;

  public SettingsModule_ProvidePersonalDataDomainToDTOMapperFactory(SettingsModule module,
      Provider<PersonalDataDateFormat> dateFormatProvider, Provider<AppUtils> appUtilsProvider) {
    this.module = module;
    this.dateFormatProvider = dateFormatProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public PersonalDataDomainToDTOMapper get() {
    // Both providers are asked on every call, and the date format is passed before the app utils,
    // matching the module method's parameters.
    return Preconditions.checkNotNull(
        module.providePersonalDataDomainToDTOMapper(dateFormatProvider.get(), appUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Proxies {@link SettingsModule#providePersonalDataDomainToDTOMapper(PersonalDataDateFormat, AppUtils)}.
   */
  public static PersonalDataDomainToDTOMapper provideDomainToDtoMapper(SettingsModule instance,
      PersonalDataDateFormat dateFormat, AppUtils appUtils) {
    // Named provideDomainToDtoMapper but forwards to providePersonalDataDomainToDTOMapper, with
    // the same null check as get().
    return Preconditions.checkNotNull(
        instance.providePersonalDataDomainToDTOMapper(dateFormat, appUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
