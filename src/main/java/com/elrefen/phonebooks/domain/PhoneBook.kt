/*
 * Models a phone book that can be passed between Android components as a Parcelable. Every field
 * is immutable except the selection flag. The companion recognises a book whose hash equals a
 * fixed sentinel signature, and flags selected books that are not local.
 */
package com.elrefen.phonebooks.domain

import android.os.Parcel
import android.os.Parcelable

data class PhoneBook @JvmOverloads constructor(
  val id: Int,
  val isLocal: Boolean,
  val hash: String,
  val name: String,
  val description: String,
  val updated: Long,
  var isSelected: Boolean = false
) : Parcelable {
  companion object {

    /**
     * A hash equal to this sentinel marks a phone book that has no uploaded contents.
     */
    private val EMPTY_HASH = "com.elrefen.emptyphonebooksignature/v1"

    @JvmField
    val CREATOR: Parcelable.Creator<PhoneBook> = object : Parcelable.Creator<PhoneBook> {
      override fun createFromParcel(parcel: Parcel): PhoneBook {
        // The fields must be read in the same order that writeToParcel writes them. A null string
        // is read back as an empty string rather than failing.
        return PhoneBook(
          id = parcel.readInt(),
          isLocal = parcel.readByte() != 0.toByte(),
          hash = parcel.readString() ?: "",
          name = parcel.readString() ?: "",
          description = parcel.readString() ?: "",
          updated = parcel.readLong(),
          isSelected = parcel.readByte() != 0.toByte()
        )
      }

      // The slots start null and are filled by the Parcelable framework.
      override fun newArray(size: Int): Array<PhoneBook?> {
        return arrayOfNulls<PhoneBook?>(size)
      }
    }

    @JvmStatic
    fun isEmpty(phoneBook: PhoneBook) = EMPTY_HASH == phoneBook.hash

    fun isEmptyHash(hash: String) = EMPTY_HASH == hash

    /**
     * A selected phone book of the server that is not this device's own.
     */
    fun isUnsynced(phoneBook: PhoneBook) = phoneBook.isSelected && !phoneBook.isLocal

    /**
     * A phone book whose contents were never uploaded still carries the empty signature.
     */
    fun requiresUpload(phoneBook: PhoneBook) = isEmpty(phoneBook)

  }

  /**
   * The write order is a contract with createFromParcel; reordering either side scrambles the
   * fields. Booleans are stored as bytes, 1 for true and 0 for false.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeByte(if (isLocal) 1 else 0)
    parcel.writeString(hash)
    parcel.writeString(name)
    parcel.writeString(description)
    parcel.writeLong(updated)
    parcel.writeByte(if (isSelected) 1 else 0)
  }

  /**
   * No special objects such as file descriptors are parcelled, so there are no content flags.
   */
  override fun describeContents() = 0
}
