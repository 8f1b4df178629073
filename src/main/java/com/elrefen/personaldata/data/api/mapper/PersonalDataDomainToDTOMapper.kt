/*
 * Builds a SetPersonalDataRequest from the fields that a PersonalData marks with change flags. The
 * request type comes from the first flag matched in a fixed priority order. The body gets an entry
 * for every flagged field that has a value, and password entries also depend on the
 * currentPassword argument. clearChanges runs last, after every flag has been read.
 */
package com.elrefen.personaldata.data.api.mapper

import com.annimon.stream.Optional
import com.elrefen.personaldata.data.api.operation.SetPersonalDataRequest
import com.elrefen.personaldata.domain.PersonalData
import com.elrefen.personaldata.domain.PersonalDataDateFormat

import javax.inject.Inject

/**
 * deviceId goes into every request built here; dateFormat renders the birthday.
 */
open class PersonalDataDomainToDTOMapper @Inject constructor(private val deviceId: String, private val dateFormat: PersonalDataDateFormat) {

    open fun buildRequest(personalData: PersonalData, currentPassword: String?): SetPersonalDataRequest {
        val currentPasswordOptional = Optional.ofNullable(currentPassword)

        val request = SetPersonalDataRequest(deviceId)
        val body: MutableMap<String, Any> = HashMap()

        // Only one type is sent: with email and name both flagged, the type is "email", though the
        // body may still carry email, firstName and lastName entries.
        request.setType(when {
            personalData.hasFlags(PersonalData.EMAIL_FLAG) -> EMAIL_TYPE
            personalData.hasFlags(PersonalData.PASSWORD_FLAG) -> PASSWORD_TYPE
            personalData.hasFlags(PersonalData.FIRST_NAME_FLAG) || personalData.hasFlags(PersonalData.LAST_NAME_FLAG) -> NAME_TYPE
            personalData.hasFlags(PersonalData.BIRTHDAY_FLAG) -> BIRTHDAY_TYPE
            personalData.hasFlags(PersonalData.COUNTRY_FLAG) -> COUNTRY_TYPE
            personalData.hasFlags(PersonalData.LANGUAGE_FLAG) -> LANGUAGE_TYPE
            else -> ""
        })

        if (personalData.hasFlags(PersonalData.EMAIL_FLAG)) {
            personalData.email?.email?.let { email ->
                body[EMAIL_KEY] = email
            }

            // The current password goes with an email change only when one was passed in.
            if(currentPasswordOptional.isPresent && currentPassword != null)
                body[PASSWORD_KEY] = currentPassword
        }

        if(personalData.hasFlags(PersonalData.PASSWORD_FLAG)) {
            // Without a current password, no old or new entry is written. With only the password
            // flagged, the body then stays empty while the type is still "password".
            if(currentPasswordOptional.isPresent){
                currentPassword?.let { body[OLD_PASSWORD_KEY] = it }
                personalData.password?.let{ body[NEW_PASSWORD_KEY] = it.password.orElse(null) }
            }
        }

        if (personalData.hasFlags(PersonalData.FIRST_NAME_FLAG)) {
            personalData.firstName?.let { firstName ->
                body[FIRST_NAME_KEY] = firstName
            }
        }
        if (personalData.hasFlags(PersonalData.LAST_NAME_FLAG)) {
            personalData.lastName?.let { lastName ->
                body[LAST_NAME_KEY] = lastName
            }
        }
        if (personalData.hasFlags(PersonalData.BIRTHDAY_FLAG)) {
            // The birthday goes out as text from a PersonalDataDateFormat, the same type the
            // response mapper parses with.
            personalData.birthday?.date?.let { birthday ->
                body[BIRTHDAY_KEY] = dateFormat.format(birthday)
            }
        }
        if (personalData.hasFlags(PersonalData.COUNTRY_FLAG)) {
            personalData.country?.id?.let { countryId ->
                body[ID_KEY] = countryId
            }
        }
        // Country and language share the "id" key. When both are flagged, the country id, written
        // first, is the one sent.
        if (personalData.hasFlags(PersonalData.LANGUAGE_FLAG)) {
            personalData.language?.id?.let { languageId ->
                if (!body.containsKey(SELECTABLE_ID_KEY)) body[SELECTABLE_ID_KEY] = languageId
            }
        }
        request.setData(body)

        // This must stay after every hasFlags check above.
        personalData.clearChanges()
        return request
    }

    companion object {
        /**
         * Type strings passed to setType; the when block picks one by flag priority.
         */
        val EMAIL_TYPE = "email"
        val PASSWORD_TYPE = "password"
        val NAME_TYPE = "name"
        val BIRTHDAY_TYPE = "birthday"
        val COUNTRY_TYPE = "country"
        val LANGUAGE_TYPE = "language"

        /**
         * Body keys. ID_KEY and SELECTABLE_ID_KEY are both "id", so country and language write the
         * same entry.
         */
        val FIRST_NAME_KEY = "firstName"
        val LAST_NAME_KEY = "lastName"
        val BIRTHDAY_KEY = "birthday"
        val EMAIL_KEY = "email"
        val PASSWORD_KEY = "password"
        val OLD_PASSWORD_KEY = "old"
        val NEW_PASSWORD_KEY = "new"
        val ID_KEY = "id"
        val SELECTABLE_ID_KEY = "id"
    }
}
