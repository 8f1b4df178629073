package com.elrefen.accountwidget.domain

/**
 * Why the widget could not be shown: each has its own message (and button) on the widget.
 */
sealed class WidgetError

/** The user is logged out: the widget offers to open the app. */
class AuthWidgetError : WidgetError()

/** No subscription chosen (or it is not supported): the widget offers its settings. */
class SubscriptionWidgetError : WidgetError()

/** Nothing to show, neither stored nor from the API. */
class NoDataWidgetError : WidgetError()

/** The widget's look: each has its own layout. */
enum class WidgetTheme { STANDARD, PROMINENT }

/** What a consumption counter measures. */
enum class UnitType { DATA, VOICE, SMS }

/** Status of an amount (balance, unbilled consumption). */
enum class AmountFragmentStatus { OK, WARNING, OVER_LIMIT }
