/*
 * Builds LoginStorage objects for dependency injection by taking each of the seven constructor
 * dependencies from its own Provider. Providers are held rather than values, so nothing is
 * resolved when the factory is built. Resolution happens on each get() call, and each call returns
 * a new LoginStorage. Whether the dependencies are shared between those objects depends on what
 * each Provider returns.
 */
package com.elrefen.messenger.global.novum.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.messenger.global.novum.storage.mapper.CodeConfigDOToModelMapper;
import com.elrefen.messenger.global.novum.storage.mapper.CodeConfigModelToDOMapper;
import com.elrefen.messenger.global.novum.storage.mapper.CountryCodeDOToModelMapper;
import com.elrefen.messenger.global.novum.storage.mapper.CountryCodeModelToDOMapper;
import com.elrefen.messenger.global.novum.storage.mapper.SignUpMetadataDOToModelMapper;
import com.elrefen.messenger.global.novum.storage.mapper.SignUpMetadataModelToDOMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginStorage_Factory implements Factory<LoginStorage> {
  /**
   * One Provider per LoginStorage constructor parameter, each final and set once in the
   * constructor.
   */
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<CodeConfigDOToModelMapper> codeConfigDOToModelMapperProvider;

  public final Provider<CodeConfigModelToDOMapper> codeConfigModelToDOMapperProvider;

  public final Provider<CountryCodeDOToModelMapper> countryCodeDOToModelMapperProvider;

  public final Provider<CountryCodeModelToDOMapper> countryCodeModelToDOMapperProvider;

  public final Provider<SignUpMetadataDOToModelMapper> signUpMetadataDOToModelMapperProvider;

  public final Provider<SignUpMetadataModelToDOMapper> signUpMetadataModelToDOMapperProvider;

  /**
   * Only stores the providers. Calling get() on them waits until this factory's get().
   */
  public LoginStorage_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<CodeConfigDOToModelMapper> codeConfigDOToModelMapperProvider,
      Provider<CodeConfigModelToDOMapper> codeConfigModelToDOMapperProvider,
      Provider<CountryCodeDOToModelMapper> countryCodeDOToModelMapperProvider,
      Provider<CountryCodeModelToDOMapper> countryCodeModelToDOMapperProvider,
      Provider<SignUpMetadataDOToModelMapper> signUpMetadataDOToModelMapperProvider,
      Provider<SignUpMetadataModelToDOMapper> signUpMetadataModelToDOMapperProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.codeConfigDOToModelMapperProvider = codeConfigDOToModelMapperProvider;
    this.codeConfigModelToDOMapperProvider = codeConfigModelToDOMapperProvider;
    this.countryCodeDOToModelMapperProvider = countryCodeDOToModelMapperProvider;
    this.countryCodeModelToDOMapperProvider = countryCodeModelToDOMapperProvider;
    this.signUpMetadataDOToModelMapperProvider = signUpMetadataDOToModelMapperProvider;
    this.signUpMetadataModelToDOMapperProvider = signUpMetadataModelToDOMapperProvider;
  }

  @Override
  public LoginStorage get() {
    // Arguments follow the LoginStorage constructor's parameter order. Any change to that
    // constructor's signature must be mirrored here and in the fields above.
    return new LoginStorage(
        keyValueStorageProvider.get(),
        codeConfigDOToModelMapperProvider.get(),
        codeConfigModelToDOMapperProvider.get(),
        countryCodeDOToModelMapperProvider.get(),
        countryCodeModelToDOMapperProvider.get(),
        signUpMetadataDOToModelMapperProvider.get(),
        signUpMetadataModelToDOMapperProvider.get());
  }
}
