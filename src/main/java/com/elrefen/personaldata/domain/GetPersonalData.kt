/*
 * Fetches personal data by passing the call straight to PersonalDataRepository and returning its
 * Promise unchanged.
 */
package com.elrefen.personaldata.domain

import com.elrefen.deferred.Promise
import com.elrefen.personaldata.data.PersonalDataRepository
import javax.inject.Inject

open class GetPersonalData @Inject constructor(private val repository: PersonalDataRepository) {


    open fun execute(): Promise<PersonalData, Exception, Void> = repository.getPersonalData()
}
