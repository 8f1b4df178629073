package com.elrefen.support.diagnostics.data

/**
 * Why a diagnostics workflow call failed: no connection, no step to show (API code -202), or any
 * other error.
 */
sealed class SupportDiagnosticsError : Throwable() {
    object ConnectivityError : SupportDiagnosticsError()
    object NoDataError : SupportDiagnosticsError()
    object UnknownError : SupportDiagnosticsError()
}
