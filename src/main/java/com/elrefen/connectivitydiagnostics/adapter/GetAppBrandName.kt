package com.elrefen.connectivitydiagnostics.adapter

/**
 * The brand name the operator's SIM carrier name is matched against.
 */
interface GetAppBrandName {
    fun execute(): String
}
