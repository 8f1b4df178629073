/*
 * Wraps the module list; isEmpty is true only when there are no modules.
 */
package com.elrefen.explore.content.repository

data class ContentData(val modules: List<ModuleData>) {

    val isEmpty: Boolean
        get() = modules.isEmpty()
}
