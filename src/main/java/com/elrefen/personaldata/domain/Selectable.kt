/*
 * Holds a mutable selected id alongside a map of string items.
 */
package com.elrefen.personaldata.domain

data class Selectable(var id: String?, val items: Map<String, String>)
