/*
 * Holds an optional rating form URL, empty unless one is supplied.
 */
package com.elrefen.domain.model

import com.annimon.stream.Optional

data class AppRatingConfig(val appRatingFormUrl: Optional<String> = Optional.empty())
