/*
 * Saves edited personal data by passing it and the optional confirmation password straight to
 * PersonalDataRepository.
 */
package com.elrefen.personaldata.domain

import com.elrefen.deferred.Promise
import com.elrefen.personaldata.data.PersonalDataRepository
import javax.inject.Inject

open class SetPersonalData @Inject constructor(private val repository: PersonalDataRepository) {

    open fun save(personalData: PersonalData, confirmPassword: String?): Promise<PersonalData, Exception, Void> =
            repository.setPersonalData(personalData, confirmPassword)

}
