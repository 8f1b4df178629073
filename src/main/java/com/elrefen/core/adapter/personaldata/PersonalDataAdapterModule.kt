/*
 * Gives the personal data code SetCurrentUserPersonalData, which refetches the users' data, as its
 * SetCurrentUserData.
 */
package com.elrefen.core.adapter.personaldata

import com.elrefen.personaldata.adapter.SetCurrentUserData
import dagger.Module
import dagger.Provides

@Module
class PersonalDataAdapterModule {
    @Provides
    fun provideSetCurrentUserDataAdapter(data: SetCurrentUserPersonalData): SetCurrentUserData = data
}
