/*
 * Holds a mutable postal address whose id may be null, while all text fields are non-null.
 */
package com.elrefen.acquisition.domain

data class Address(var id: String?,
              var street: String,
              var floor: String,
              var city: String,
              var postalCode: String,
              var state: String,
              var additionalInfo: String,
              var selectable: Boolean) {

    /**
     * Maps each address kind to a lowercase string id.
     */
    enum class Type(val id: String) {
        DELIVERY("delivery"),
        BILLING("billing");

        companion object
    }
}
