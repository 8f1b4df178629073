package com.elrefen.support.area.domain

import com.elrefen.support.area.data.SupportAreaRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The stored support area first (when there is one), then the server's when it differs.
 */
open class GetSupportArea @Inject constructor(private val supportAreaRepository: SupportAreaRepository) {
    open operator fun invoke(): Observable<SupportArea> = supportAreaRepository.getSupportArea().map { it.toSupportArea() }
}
