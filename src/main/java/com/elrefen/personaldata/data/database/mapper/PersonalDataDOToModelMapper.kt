/*
 * Turns a stored PersonalDataDO into the PersonalData model by rebuilding each nested part, then
 * calls clearChanges on the result. Absent nested parts stay null, while email flags and
 * selectable item maps get defaults in place of nulls.
 */
package com.elrefen.personaldata.data.database.mapper

import com.elrefen.commons.mapper.MapperAdapter
import com.elrefen.personaldata.data.database.domain.PersonalDataDO
import com.elrefen.personaldata.data.database.domain.SelectableDO
import com.elrefen.personaldata.domain.Birthday
import com.elrefen.personaldata.domain.EmailData
import com.elrefen.personaldata.domain.Nickname
import com.elrefen.personaldata.domain.PasswordData
import com.elrefen.personaldata.domain.PersonalData
import com.elrefen.personaldata.domain.Selectable
import javax.inject.Inject

internal open class PersonalDataDOToModelMapper @Inject constructor() : MapperAdapter<PersonalDataDO, PersonalData>() {
    /**
     * First and last name use !!, so a record missing either throws NullPointerException rather
     * than mapping.
     */
    override fun map(source: PersonalDataDO) = PersonalData(
        firstNameData = source.firstName!!,
        lastNameData = source.lastName!!,
        nickname = source.nickname?.let { Nickname(it.nickName, it.isReadOnly) },
        emailData = source.email?.let {
            // Null email flags become false; for example isVerified null maps to false.
            EmailData(
                email = it.email,
                isReadOnly = it.isReadOnly ?: false,
                isVerified = it.isVerified ?: false,
                isPasswordNeeded = it.isPasswordNeeded ?: false
            )
        },
        passwordData = source.password?.let { PasswordData(it.isPasswordNeeded) },
        birthdayData = source.birthday?.let { Birthday(it.date, it.isReadOnly, it.isValid) },
        countryData = mapSelectable(source.country),
        languageData = mapSelectable(source.language)
    ).apply {
        // Runs on the fully built object, and apply still returns that same PersonalData.
        clearChanges()
    }

    /**
     * Shared by country and language: null input gives null, and null items become an empty map.
     */
    fun mapSelectable(sdo: SelectableDO?) =
        sdo?.let { Selectable(it.id, it.items ?: mapOf()) }
}
