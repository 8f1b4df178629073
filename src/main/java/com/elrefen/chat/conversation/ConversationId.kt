/*
 * Wraps a conversation id string whose prefix before the first underscore encodes its kind. From
 * that string it derives the type code, the msisdn, the username and an XMPP Jid. The value cannot
 * be null, and fromString turns that failure into InvalidConversationIdException.
 */
package com.elrefen.chat.conversation

import com.elrefen.xmpp.data.Jid

import java.io.Serializable
import java.util.regex.Pattern

open class ConversationId(value: String?) : Serializable {

    val value: String = value ?: throw IllegalArgumentException("ConversationId cannot be null")

    val hashValue : Int
        get() = hashCode()

    /**
     * For "6_123" this gives "123"; other kinds give null.
     */
    val msisdn: String?
        get() = if (isMsisdn()) value.substring(2) else null

    /**
     * Parses the part before the first underscore, so "1_42_7" gives 1.
     */
    val typeCode: Int
        get() {
            val valueSplit = Pattern.compile("_").split(value)
            return if (valueSplit.isNotEmpty()) Integer.valueOf(valueSplit[0]) else 0
        }

    val jidUsername: String?
        get() = if (isIndividual()) value.substring(2) else null

    fun toJid(): Jid? {
        return when {
            isIndividual() -> Jid.forXmpp(jidUsername!!, "chat.example")
            isMsisdn() -> Jid.forMsisdn(msisdn!!, "chat.example")
            isGroup() -> {
                // For "1_42_7" the parts are 1, 42 and 7, which give the username "100000000427".
                val valueSplit = Pattern.compile("_").split(value)
                // Group ids are "1" + the owner padded to 10 digits + the group number
                val id = "1" + valueSplit[1].padStart(10, '0') + valueSplit[2]
                Jid.forXmpp(id, "chat.example")
            }
            isSupportChat() -> Jid.create("0", "ccare", "chat.example")
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        // Exact class comparison means an instance of a subclass never equals a ConversationId,
        // even with the same value.
        if (ConversationId::class.java != other.javaClass) {
            return false
        }
        val conversationId = other as ConversationId?
        return value == conversationId!!.value
    }

    /**
     * Hashes only the value, which matches equals; hashValue exposes the same number.
     */
    override fun hashCode(): Int {
        return 31 + value.hashCode()
    }

    /**
     * Matches exactly two fixed values, both with the msisdn prefix, so a hidden id is also an
     * msisdn id.
     */
    fun isHidden(): Boolean {
        return value == "6_hidden" || value == "6_34600000000"
    }

    fun isIndividual(): Boolean {
        return value.startsWith("0_")
    }

    fun isMsisdn(): Boolean {
        return value.startsWith("6_")
    }


    fun isGroup(): Boolean {
        return value.startsWith("1_")
    }

    fun isSupportChat(): Boolean {
        return value.startsWith("7_")
    }


    fun isAlphanumeric(): Boolean {
        return value.startsWith("9_")
    }

    /** Alphanumeric senders (brands, services) broadcast to many users; nobody replies to them. */
    fun isBroadcast(): Boolean {
        return isAlphanumeric()
    }

    override fun toString(): String {
        return value
    }

    companion object {
        @JvmStatic
        @Throws(InvalidConversationIdException::class)
        fun fromString(value: String?): ConversationId {
            // Only the constructor's null check throws here, so this exception is raised for null
            // input.
            return try {
                ConversationId(value)
            } catch (illegalArgumentException: IllegalArgumentException) {
                throw InvalidConversationIdException(value)
            }

        }
    }


}
