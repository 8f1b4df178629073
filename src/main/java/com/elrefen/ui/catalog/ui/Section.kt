/*
 * Catalog sections an intent can request from ComponentCatalogActivity.
 */
package com.elrefen.ui.catalog.ui

enum class Section {
    BUTTONS,
    TEXTS,
    INPUTS,
    OTHERS
}
