/*
 * Keeps a disk cache in front of the cloud repository. A read loads the stored record on the disk
 * job queue and serves it if it was written within the last two minutes. Otherwise it fetches from
 * the cloud repository and stores that result with a new timestamp. An update goes to the cloud
 * and, on success, clears the stored record so that the next read fetches again.
 */
package com.elrefen.personaldata.data

import android.support.v4.media.session.MediaSessionCompat
import com.annimon.stream.Optional
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.personaldata.data.database.domain.PersonalDataDO
import com.elrefen.personaldata.data.database.mapper.PersonalDataDOToModelMapper
import com.elrefen.personaldata.data.database.mapper.PersonalDataModelToDOMapper
import com.elrefen.personaldata.data.database.storage.PersonalDataStorage
import com.elrefen.personaldata.domain.PersonalData
import java.util.concurrent.Callable
import javax.inject.Inject

class SharedPreferencesPersonalDataRepository @Inject internal constructor(
	private val storage: PersonalDataStorage,
	private val lowerRepository: CloudPersonalDataRepository,
	private val personalDataDOToModelMapper: PersonalDataDOToModelMapper,
	private val personalDataModelToDOMapper: PersonalDataModelToDOMapper,
	private val timeProvider: TimeProvider,
	private val jobDispatcher: JobDispatcher,
	private val deferredFactory: DeferredFactory
) : PersonalDataRepository {

	override fun getPersonalData(): Promise<PersonalData, Exception, Void> =
		MediaSessionCompat.pipe(
			jobDispatcher.execute(
				JobConfig.DISK,
				Callable<Optional<PersonalDataDO>> {
					// An empty Optional means nothing is stored yet, so the read falls through to
					// the network fetch below.
					storage.getPersonalData()
				}
			),
			PromiseScheduler.Executor.Immediate,
			{ storedPersonalData: Optional<PersonalDataDO> ->
				if (storedPersonalData.isPresent() && storedPersonalData.get().isCacheFresh()) {
					deferredFactory.build<PersonalData, Exception, Void>().apply {
						resolve(personalDataDOToModelMapper.map(storedPersonalData.get()))
					}
				} else {
					lowerRepository.getPersonalData().then(
						Done.Filter.Disk { personalData: PersonalData ->
							personalData.also {
								storage.savePersonalData(
									personalDataModelToDOMapper.map(it).also {
										// isCacheFresh checks this save time later, and a record
										// that lacks it is never treated as fresh.
										it.lastUpdate = timeProvider.currentTimeMillis()
									}
								)
							}
						},
						Fail.Filter.Disk { error: Exception -> error }
					)
				}
			},
			null
		)

	override fun reset() =
		jobDispatcher.execute(
			JobConfig.DISK,
			Runnable {
				storage.clearPersonalData()
			}
		)

	override fun setPersonalData(personalData: PersonalData, oldPassword: String?) =
		lowerRepository.setPersonalData(personalData, oldPassword).then(
			Done.Immediately<PersonalData> {
				// The stored record is cleared rather than overwritten with the new values, so the
				// next read fetches the server's copy.
				reset()
			},
			Fail.Immediately<Exception> {
				deferredFactory.build<PersonalData, Exception, Void>().apply {
					reject(it)
				}
			}
		)

	fun PersonalDataDO.isCacheFresh(): Boolean {
		val lastUpdateMillis = lastUpdate
		// The window is 2 * 60 * 1000 = 120000 ms. With lastUpdate at 1000, a check at 120999
		// gives 119999 and the record is fresh. At 121000 the difference equals the limit, so it
		// is stale.
		return lastUpdateMillis != null &&
			timeProvider.currentTimeMillis() - lastUpdateMillis < DEFAULT_CACHE_TIMEOUT_MILLIS
	}

	private companion object {
		const val DEFAULT_CACHE_TIMEOUT_MILLIS: Long = 2 * 60 * 1000L
	}
}
