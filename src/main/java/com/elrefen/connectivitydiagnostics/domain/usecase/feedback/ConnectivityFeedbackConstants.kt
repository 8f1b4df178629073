/*
 * Shared time spans in milliseconds; for example, 7 seconds becomes 7000 after Int narrowing.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.feedback

import java.util.concurrent.TimeUnit

internal val weekMillis = TimeUnit.DAYS.toMillis(7)
val shortDurationMillis = TimeUnit.SECONDS.toMillis(7).toInt()
val longDurationMillis = TimeUnit.SECONDS.toMillis(15).toInt()
val monthMillis = TimeUnit.DAYS.toMillis(30)
