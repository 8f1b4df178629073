/*
 * Serves personal data straight from the remote API client with no local caching, and refreshes
 * the current user data after a successful update. Reset has nothing to clear here, so it returns
 * a promise that is already resolved.
 */
package com.elrefen.personaldata.data

import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.personaldata.adapter.SetCurrentUserData
import com.elrefen.personaldata.data.api.PersonalDataApiClient
import com.elrefen.personaldata.domain.PersonalData
import javax.inject.Inject

class CloudPersonalDataRepository @Inject constructor(
	private val apiClient: PersonalDataApiClient,
	private val deferredFactory: DeferredFactory,
	private val setCurrentUserData: SetCurrentUserData
) : PersonalDataRepository {

	override fun getPersonalData() =
		apiClient.getPersonalData()

	override fun reset(): Promise<Void, Throwable, Void> {
		val deferred = deferredFactory.build<Void, Throwable, Void>()
		// Resolved with null because the success type is Void and carries no value, so callers
		// only see completion.
		deferred.resolve(null)
		return deferred
	}

	// Refreshes the current user on success; the api client's promise itself is returned
	override fun setPersonalData(personalData: PersonalData, oldPassword: String?) =
		apiClient.setPersonalData(personalData, oldPassword).also {
			it.then(
				Done.Filter.Computation { _: PersonalData ->
					setCurrentUserData.execute()
				},
				Fail.Filter.Computation { error: Exception -> error }
			)
		}
}
