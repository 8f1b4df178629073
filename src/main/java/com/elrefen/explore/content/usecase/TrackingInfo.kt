/*
 * Plain value holder bundling an item's id, name, list, position and variant.
 */
package com.elrefen.explore.content.usecase

data class TrackingInfo(val id: String,
                        val name: String,
                        val list: String,
                        val position: Int,
                        val variant: String)
