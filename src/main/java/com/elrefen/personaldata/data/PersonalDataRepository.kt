package com.elrefen.personaldata.data

import com.elrefen.deferred.Promise
import com.elrefen.personaldata.domain.PersonalData

/** Reads and saves the user's personal data; reset drops what is kept. */
interface PersonalDataRepository {

    fun getPersonalData(): Promise<PersonalData, Exception, Void>

    fun reset(): Promise<Void, Throwable, Void>

    fun setPersonalData(personalData: PersonalData, oldPassword: String?): Promise<PersonalData, Exception, Void>
}
