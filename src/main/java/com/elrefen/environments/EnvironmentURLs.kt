/*
 * Brand values for the base URL builder; the provisional suffix stays default.
 */
package com.elrefen.environments

class EnvironmentURLs : BaseEnvironmentURLs(
    brandDomain = "-region.brand.example",
    devBrandId = ".devbrand"
)
