/*
 * Registers one shared repository of domain session data with Dagger, built over the API-backed
 * storage of other devices' sessions.
 */
package com.elrefen.managesessions

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.managesessions.data.DeviceSessionData
import com.elrefen.managesessions.data.ManageSessionError
import com.elrefen.managesessions.data.api.ApiClientOtherDeviceSessionStorage
import com.elrefen.managesessions.data.api.DeviceSessionDTO
import com.elrefen.managesessions.data.toDeviceSessionData
import com.elrefen.managesessions.data.toDeviceSessionDTO
import com.elrefen.storage.FilterableRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ManageSessionsModule {

    /**
     * Dagger supplies the API storage, which is paired with toDeviceSessionData for reads and
     * toDeviceSessionDTO for writes. Callers therefore see only DeviceSessionData and
     * ManageSessionError, with Unit as the filter type.
     */
    @Provides
    @Singleton
    fun provideDeviceSessionRepository(
        apiClientOtherDeviceSessionStorage: ApiClientOtherDeviceSessionStorage
    ): FilterableRepository<DeviceSessionData, ManageSessionError, Unit> =
        FilterableRepository(
            // Maps stored DTOs to domain data and back
            MediaSessionCompat.storageLevel(apiClientOtherDeviceSessionStorage, DeviceSessionDTO::toDeviceSessionData)
                .withToStorage(DeviceSessionData::toDeviceSessionDTO)
        )
}
