/*
 * Talks to the remote service through neo to read and update personal data, converting between
 * response DTOs and the domain model. A read turns API errors into plain exceptions that carry the
 * error's text. A write skips the network when nothing changed. Otherwise it builds and sends the
 * request on the network job queue and forwards the outcome into a deferred that is returned at
 * once. Both transport errors and server-reported field errors become a ValidationException.
 */
package com.elrefen.personaldata.data.api

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.json.Json
import com.elrefen.neo.core.Neo
import com.elrefen.neo.core.requestsender.ApiError
import com.elrefen.neo.core.requestsender.DataApiError
import com.elrefen.personaldata.data.api.mapper.PersonalDataDTOToDomainMapper
import com.elrefen.personaldata.data.api.mapper.PersonalDataDomainToDTOMapper
import com.elrefen.personaldata.data.api.operation.GetPersonalDataRequest
import com.elrefen.personaldata.data.api.operation.PersonalDataResponse
import com.elrefen.personaldata.data.api.operation.SetPersonalDataRequest
import com.elrefen.personaldata.domain.PersonalData
import com.elrefen.personaldata.domain.ValidationException
import javax.inject.Inject

class PersonalDataApiClient @Inject constructor(
	private val uniqueDeviceId: String,
	private val neo: Neo,
	private val deferredFactory: DeferredFactory,
	private val responseMapper: PersonalDataDTOToDomainMapper,
	private val requestMapper: PersonalDataDomainToDTOMapper,
	private val jobDispatcher: JobDispatcher,
	private val json: Json
) {

	fun getPersonalData(): Promise<PersonalData, Exception, Void> =
		neo.send(GetPersonalDataRequest(uniqueDeviceId)).then(
			Done.Filter.Immediately { response: PersonalDataResponse ->
				responseMapper.map(response)
			},
			Fail.Filter.Immediately { error: ApiError -> Exception(error.toString()) }
		)

	fun setPersonalData(personalData: PersonalData, oldPassword: String?): Promise<PersonalData, Exception, Void> {
		val deferred = deferredFactory.build<PersonalData, Exception, Void>()

		// Unchanged data resolves immediately with the same object, and no request is sent.
		if (!personalData.hasChanges()) {
			deferred.resolve(personalData)
		} else {
			// The deferred is returned before this job runs, so callers see the result only after
			// the request settles.
			jobDispatcher.execute(JobConfig.NETWORK, Runnable {
				requestMapper.buildRequest(personalData, oldPassword)
					.sendSetPersonalData()
					.done(Done.Immediately<PersonalData> { result -> deferred.resolve(result) })
					.fail(Fail.Immediately<Exception> { ex -> deferred.reject(ex) })
			})
		}
		return deferred
	}

	private fun SetPersonalDataRequest.sendSetPersonalData(): Promise<PersonalData, Exception, Void> =
		MediaSessionCompat.pipe(
			neo.send(this).then(
				Fail.Filter.Immediately { e: ApiError ->
					ValidationException(
						(e as? DataApiError)?.rawJsonData?.let {
							// An error body may follow the response shape, and only its errors
							// list is kept. Any other error type, or a body that cannot be parsed,
							// gives a ValidationException built from null.
							try {
								json.fromJson(it, PersonalDataResponse::class.java)?.errors
							} catch (e: Exception) {
								Logger.error(TAG, "Unexpected error payload: $e")
								null
							}
						}
					)
				}
			),
			PromiseScheduler.Executor.Immediate,
			{ response: PersonalDataResponse ->
				when {
					// A successful reply can still carry validation errors. A null or empty list
					// counts as success.
					response.errors?.isNotEmpty() == true -> {
						MediaSessionCompat.rejectedPromise(deferredFactory, ValidationException(response.errors))
					}
					else -> {
						MediaSessionCompat.resolvedPromise(deferredFactory, responseMapper.map(response))
					}
				}
			},
			null
		)

	private companion object {
		private const val TAG = "PersonalDataApiClient"
	}
}
