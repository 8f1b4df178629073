/*
 * Turns a server PersonalDataResponse into the PersonalData domain object. Each section is built
 * only when the response carries it and is otherwise null, while names are read straight through.
 * A birthday whose date fails to parse is logged and dropped. clearChanges is called on the result
 * before it is returned.
 */
package com.elrefen.personaldata.data.api.mapper

import com.elrefen.commons.log.Logger
import com.elrefen.commons.mapper.MapperAdapter
import com.elrefen.personaldata.data.api.domain.SelectableDTO
import com.elrefen.personaldata.data.api.operation.PersonalDataResponse
import com.elrefen.personaldata.domain.Birthday
import com.elrefen.personaldata.domain.EmailData
import com.elrefen.personaldata.domain.Nickname
import com.elrefen.personaldata.domain.PasswordData
import com.elrefen.personaldata.domain.PersonalData
import com.elrefen.personaldata.domain.PersonalDataDateFormat
import com.elrefen.personaldata.domain.Selectable

import java.text.ParseException

import javax.inject.Inject

open class PersonalDataDTOToDomainMapper @Inject constructor(private val dateFormat: PersonalDataDateFormat) : MapperAdapter<PersonalDataResponse, PersonalData>() {

    override fun map(response: PersonalDataResponse): PersonalData {
        val firstName = response.name?.firstName
        val lastName = response.name?.lastName

        val nickname = response.nickname?.let { responseNickname ->
            Nickname(responseNickname.nickname, responseNickname.isReadOnly)
        }

        val email = response.email?.let { responseEmail ->
            EmailData(responseEmail.email, responseEmail.isReadOnly == true, responseEmail.isPasswordNeeded == true, responseEmail.isVerified == true)
        }

        val password = response.password?.let { responsePassword ->
            PasswordData(responsePassword.isPasswordNeeded)
        }

        val birthday: Birthday? = response.birthday?.let {
            val date = try {
                dateFormat.parse(it.date)
            } catch (e: ParseException) {
                Logger.error(TAG, e.message, e)
                null
            }

            // A failed parse drops the whole birthday, so its read-only and valid flags are lost
            // too.
            date?.let { parsedDate -> Birthday(parsedDate, it.isReadOnly, it.isValid) }
        }

        val country: Selectable? = toSelectable(response.country)

        val language: Selectable? = toSelectable(response.language)

        val personalData = PersonalData(firstName, lastName, nickname, email, password, birthday, country, language)
        // This is the same call the request mapper makes once it has read the change flags.
        personalData.clearChanges()

        return personalData
    }

    /**
     * A null DTO gives null; a DTO without an "available" map gets an empty one, so Selectable is
     * never given null items.
     */
    fun toSelectable(dto: SelectableDTO?): Selectable? = dto?.let { Selectable(dto.id, dto.items.orEmpty()) }

    companion object{
        val TAG = PersonalDataDTOToDomainMapper::class.java.simpleName
    }
}
