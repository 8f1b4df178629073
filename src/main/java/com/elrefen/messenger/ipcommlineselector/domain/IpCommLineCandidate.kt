/*
 * Immutable domain value for one selectable line, built from an IpCommLineCandidateDTO by the API.
 * Two candidates are equal only when both id and title match.
 */
package com.elrefen.messenger.ipcommlineselector.domain

class IpCommLineCandidate(val id: String, val title: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is IpCommLineCandidate) return false

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "IpCommLineCandidate(id=$id, title=$title)"
    }
}
