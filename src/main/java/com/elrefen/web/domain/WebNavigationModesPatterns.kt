package com.elrefen.web.domain

/**
 * The configured navigation modes, each with the URL patterns (substrings) that select it, in
 * priority order. Built empty or as a copy of other pairs.
 */
class WebNavigationModesPatterns(pairs: Collection<Pair<WebNavigationMode, Set<String>>>?) :
    ArrayList<Pair<WebNavigationMode, Set<String>>>(pairs ?: emptyList()) {

    override fun clone(): WebNavigationModesPatterns = WebNavigationModesPatterns(this)
}
