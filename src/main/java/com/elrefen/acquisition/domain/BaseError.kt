package com.elrefen.acquisition.domain

/** An error of the acquisition flow. */
open class BaseError
