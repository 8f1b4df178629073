/*
 * Binds the SetCurrentUserData interface to whatever the module's provideSetCurrentUserDataAdapter
 * method returns, feeding it a SetCurrentUserPersonalData taken from dataProvider. get() resolves
 * that dependency and delegates to the static helper, so the same module call can also run with an
 * argument that is already resolved.
 */
package com.elrefen.core.adapter.personaldata;

import com.elrefen.personaldata.adapter.SetCurrentUserData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalDataAdapterModule_ProvideSetCurrentUserDataAdapterFactory implements Factory<SetCurrentUserData> {
  public final PersonalDataAdapterModule module;

  public final Provider<SetCurrentUserPersonalData> dataProvider;

  public PersonalDataAdapterModule_ProvideSetCurrentUserDataAdapterFactory(PersonalDataAdapterModule module, Provider<SetCurrentUserPersonalData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public SetCurrentUserData get() {
    return provideSetCurrentUserData(module, dataProvider.get());
  }

  public static SetCurrentUserData provideSetCurrentUserData(PersonalDataAdapterModule instance,
      SetCurrentUserPersonalData data) {
    // If the module method returns null, a NullPointerException carrying this message is thrown
    // instead of null being injected.
    return Preconditions.checkNotNull(instance.provideSetCurrentUserDataAdapter(data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
