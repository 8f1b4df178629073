/*
 * Turns the PersonalData model into the Gson-mapped PersonalDataDO for storage, copying each
 * nested part field by field into its DO counterpart. Unlike the DO-to-model mapper, no defaults
 * are applied and nothing is forced non-null, so values are written exactly as the model holds
 * them.
 */
package com.elrefen.personaldata.data.database.mapper

import com.elrefen.commons.mapper.MapperAdapter
import com.elrefen.personaldata.data.database.domain.BirthdayDO
import com.elrefen.personaldata.data.database.domain.EmailDataDO
import com.elrefen.personaldata.data.database.domain.NicknameDO
import com.elrefen.personaldata.data.database.domain.PasswordDO
import com.elrefen.personaldata.data.database.domain.PersonalDataDO
import com.elrefen.personaldata.data.database.domain.SelectableDO
import com.elrefen.personaldata.domain.PersonalData
import javax.inject.Inject

internal open class PersonalDataModelToDOMapper @Inject constructor() :
    MapperAdapter<PersonalData, PersonalDataDO>() {
    /**
     * Each absent nested part is left as a null DO field rather than replaced, so a later read
     * back through the other mapper restores it as null.
     */
    override fun map(source: PersonalData) = PersonalDataDO(
        firstName = source.firstName,
        lastName = source.lastName,
        nickname = source.nickname?.let { NicknameDO(nickName = it.nickName, isReadOnly = it.isReadOnly) },
        email = source.email?.let {
            EmailDataDO(
                email = it.email,
                isReadOnly = it.isReadOnly,
                isVerified = it.isVerified,
                isPasswordNeeded = it.isPasswordNeeded
            )
        },
        password = source.password?.let { PasswordDO(isPasswordNeeded = it.isPasswordNeeded) },
        birthday = source.birthday?.let { BirthdayDO(date = it.date, isReadOnly = it.isReadOnly, isValid = it.isValid) },
        country = source.country?.let { SelectableDO(id = it.id, items = it.items) },
        language = source.language?.let { SelectableDO(id = it.id, items = it.items) }
    )
}
