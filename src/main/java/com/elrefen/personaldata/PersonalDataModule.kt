package com.elrefen.personaldata

import com.elrefen.personaldata.data.PersonalDataRepository
import com.elrefen.personaldata.data.SharedPreferencesPersonalDataRepository
import dagger.Module
import dagger.Provides

@Module
class PersonalDataModule {

    /** Reads go through the stored copy, which falls back to the cloud. */
    @Provides
    fun providePersonalDataRepository(repository: SharedPreferencesPersonalDataRepository): PersonalDataRepository = repository
}
