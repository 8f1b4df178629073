package com.elrefen.personaldata.data.database.domain

import com.google.gson.annotations.SerializedName

/**
 * The stored personal data; lastUpdate (ms) tells whether the stored copy is still fresh.
 */
data class PersonalDataDO(
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("nickname")
    val nickname: NicknameDO?,
    @SerializedName("email")
    val email: EmailDataDO?,
    @SerializedName("password")
    val password: PasswordDO?,
    @SerializedName("birthday")
    val birthday: BirthdayDO?,
    @SerializedName("country")
    val country: SelectableDO?,
    @SerializedName("language")
    val language: SelectableDO?,
    @SerializedName("lastUpdate")
    var lastUpdate: Long? = null
)
