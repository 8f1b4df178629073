/*
 * Contract for a use case whose execute returns a WebConfiguration directly.
 */
package com.elrefen.web.adapter

import com.elrefen.web.domain.WebConfiguration

interface GetWebConfiguration {
    fun execute(): WebConfiguration
}
