/*
 * Editable personal profile that records in a bit mask which fields were set. Each setter stores
 * the value and ORs its companion flag into changeFlags. hasChanges and hasFlags read that mask,
 * and clearChanges resets it to zero. clone copies both the field references and the mask.
 */
package com.elrefen.personaldata.domain

open class PersonalData(
    firstNameData: String?,
    lastNameData: String?,
    nickname: Nickname?,
    emailData: EmailData?,
    passwordData: PasswordData?,
    birthdayData: Birthday?,
    countryData: Selectable?,
    languageData: Selectable?
) : Cloneable {

    /**
     * Constructor values are assigned without calling the setters, so a new instance starts with
     * no flags.
     */
    var birthday: Birthday? = birthdayData
        set(value) {
            field = value
            addChangeFlags(BIRTHDAY_FLAG)
        }
    var nickname: Nickname? = nickname
        set(value) {
            field = value
            addChangeFlags(NICKNAME_FLAG)
        }
    var password: PasswordData? = passwordData
        set(value) {
            field = value
            addChangeFlags(PASSWORD_FLAG)
        }
    var firstName: String? = firstNameData
        set(value) {
            field = value
            addChangeFlags(FIRST_NAME_FLAG)
        }
    var lastName: String? = lastNameData
        set(value) {
            field = value
            addChangeFlags(LAST_NAME_FLAG)
        }
    var email: EmailData? = emailData
        set(value) {
            field = value
            addChangeFlags(EMAIL_FLAG)
        }
    var country: Selectable? = countryData
        set(value) {
            field = value
            addChangeFlags(COUNTRY_FLAG)
        }
    var language: Selectable? = languageData
        set(value) {
            field = value
            addChangeFlags(LANGUAGE_FLAG)
        }

    private var changeFlags: Int = 0

    /**
     * A null name prints as "null"; for example, firstName "X" with a null lastName gives "X
     * null".
     */
    fun getFullName() = "$firstName $lastName"

    /**
     * The flags use only bits 0 to 7, so the value is never negative.
     */
    open fun hasChanges() = changeFlags > 0

    open fun clearChanges() {
        changeFlags = 0
    }

    /**
     * The copy is shallow: nested objects such as EmailData are shared with the original. The
     * constructor leaves the clone's flags at zero, so the mask is copied explicitly.
     */
    override fun clone(): PersonalData {
        val clone = PersonalData(
                firstNameData = firstName,
                lastNameData = lastName,
                nickname = nickname,
                emailData = email,
                passwordData = password,
                birthdayData = birthday,
                countryData = country,
                languageData = language)
        clone.changeFlags = changeFlags
        return clone
    }

    /**
     * Returns true only if every requested bit is set. With mask 0b0101, FIRST_NAME_FLAG or
     * EMAIL_FLAG gives true, while LAST_NAME_FLAG or EMAIL_FLAG gives false. Passing 0 always
     * gives true.
     */
    open fun hasFlags(flags: Int): Boolean = (changeFlags and flags) == flags

    /**
     * Can also be called directly to mark a field as changed without using its setter. Setting a
     * bit again has no further effect.
     */
    fun addChangeFlags(flag: Int) {
        changeFlags = changeFlags or flag
    }

    companion object {
        /**
         * Each flag is a distinct bit from 1 to 128, so they can be combined with or.
         */
        const val FIRST_NAME_FLAG = 1 shl 0
        const val LAST_NAME_FLAG = 1 shl 1
        const val EMAIL_FLAG = 1 shl 2
        const val BIRTHDAY_FLAG = 1 shl 3
        const val NICKNAME_FLAG = 1 shl 4
        const val LANGUAGE_FLAG = 1 shl 5
        const val PASSWORD_FLAG = 1 shl 6
        const val COUNTRY_FLAG = 1 shl 7
    }
}
