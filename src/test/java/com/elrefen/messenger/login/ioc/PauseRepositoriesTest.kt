/*
 * Builds a section navigation repository and a device session repository over in-memory fakes,
 * hands both to SessionModule's pause provider, and checks writes made while paused and after
 * resuming. The sections' storage exposes its cache. The device sessions' fake storage appends
 * every deleted element to the deleted list, which its get() also returns. So both show whether a
 * write reached storage.
 */
package com.elrefen.messenger.login.ioc

import com.elrefen.core.navigation.SectionNavigationModule
import com.elrefen.core.navigation.data.SectionNavigationStateStorage
import com.elrefen.core.navigation.domain.Section
import com.elrefen.core.navigation.domain.SectionNavigationState
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.managesessions.data.DeviceSessionData
import com.elrefen.managesessions.data.ManageSessionError
import com.elrefen.storage.FilterableRepository
import com.elrefen.storage.FilterableStorage
import com.elrefen.storage.StorageLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** At logout the device-session and section repositories are paused: nothing is written until they resume. */
class PauseRepositoriesTest {

    private val deferredFactory = DeferredFactory()
    private val sectionStorage = SectionNavigationStateStorage(deferredFactory)
    private val sections = SectionNavigationModule().provideSectionNavigationStateRepository(sectionStorage)
    private val deleted = mutableListOf<DeviceSessionData>()
    /**
     * The fake storage is wrapped in a StorageLevel together with two lambdas that each return
     * their argument unchanged.
     */
    private val deviceSessions = FilterableRepository<DeviceSessionData, ManageSessionError, Unit>(StorageLevel(
        object : FilterableStorage<DeviceSessionData, ManageSessionError, Unit> {
            override fun get(filter: Unit?): Promise<Collection<DeviceSessionData>, ManageSessionError, Unit> =
                deferredFactory.build<Collection<DeviceSessionData>, ManageSessionError, Unit>().resolve(deleted)

            override fun delete(elements: Collection<DeviceSessionData>): Promise<Unit, ManageSessionError, Unit> {
                deleted.addAll(elements)
                return deferredFactory.build<Unit, ManageSessionError, Unit>().resolve(Unit)
            }

            override fun store(elements: Collection<DeviceSessionData>): Promise<Unit, ManageSessionError, Unit> =
                deferredFactory.build<Unit, ManageSessionError, Unit>().resolve(Unit)
        }, { it }, { it }))
    private val pauseRepositories = SessionModule().`providePauseRepositories$app_movistarECRelease`(deviceSessions, sections)

    @Test
    fun pausedRepositoriesWriteNothingUntilTheyResume() {
        val state = SectionNavigationState(listOf(Section.CONVERSATIONS), Section.CONVERSATIONS)
        val session = DeviceSessionData("d1", "phone", "Phone", 1L, "Madrid", false)

        // While paused, neither store nor delete reaches storage: the cache stays null and deleted
        // stays empty.
        pauseRepositories.pauseAll()
        sections.store(listOf(state))
        deviceSessions.delete(listOf(session))
        assertNull(sectionStorage.cache)
        assertEquals(emptyList<DeviceSessionData>(), deleted)

        // After resuming, the same two writes land. Deleted then holds exactly one session, not
        // two, so the delete made while paused was dropped rather than queued and replayed on
        // resume.
        pauseRepositories.resumeAll()
        sections.store(listOf(state))
        deviceSessions.delete(listOf(session))
        assertEquals(state, sectionStorage.cache)
        assertEquals(listOf(session), deleted)
    }
}
