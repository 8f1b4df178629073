/*
 * A product in two forms that share an id and optional price, name, category, variant and brand: a
 * read-only listed product with a required position, and a mutable chosen product whose quantity
 * defaults to 0.
 */
package com.elrefen.statistics.analytics.domain

sealed class Product {

    abstract val id: String
    abstract val price: Price?
    abstract val name: String?
    abstract val category: String?
    abstract val variant: String?
    abstract val brand: String?

    data class ListedProduct(
        override val id: String,
        override val price: Price? = null,
        override val name: String? = null,
        override val category: String? = null,
        override val variant: String? = null,
        override val brand: String? = null,
        val position: Long) : Product()

    /**
     * Every property is var, so data-class equals and hashCode change whenever a field is edited.
     */
    data class ChosenProduct(override var id: String,
                             override var price: Price? = null,
                             override var name: String? = null,
                             override var category: String? = null,
                             override var variant: String? = null,
                             override var brand: String? = null,
                             var quantity: Long = 0) : Product()
}
