package com.elrefen.managesessions.data

/** Why listing or closing sessions failed: no connection, or anything else. */
sealed class ManageSessionError {
    object ConnectivityError : ManageSessionError()
    object UnknownError : ManageSessionError()
}
