package com.elrefen.accountwidget.data

import com.google.gson.annotations.SerializedName

/** Why the widget's data could not be read or fetched. */
sealed class WidgetDataError

/** The API refused the session (logged out). */
class AuthWidgetDataError : WidgetDataError()

/** No data: nothing stored, or the API gave none. */
class NoDataWidgetDataError : WidgetDataError()

/** No subscription given, or the API does not support it. */
class SubscriptionWidgetDataError : WidgetDataError()

/**
 * Whether a fragment of the widget's data is supported, available now, and worth asking for
 * again.
 */
data class AvailabilityJsonModel(
    @SerializedName("supported") val supported: Boolean? = null,
    @SerializedName("available") val available: Boolean? = null,
    @SerializedName("retryable") val retryable: Boolean? = null
)

data class ConsumptionCounterJsonModel(
    @SerializedName("primaryRatio") val primaryRatio: Float? = null,
    @SerializedName("secondaryRatio") val secondaryRatio: Float? = null,
    @SerializedName("allowance") val allowance: AllowanceJsonModel? = null,
    @SerializedName("status") val status: ConsumptionCounterStatusJsonModel? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null
)

enum class UnitTypeJsonModel {
    @SerializedName("data")
    DATA,
    @SerializedName("voice")
    VOICE,
    @SerializedName("sms")
    SMS
}

enum class UnitTypeData { DATA, VOICE, SMS }

enum class AmountFragmentStatusJsonModel {
    @SerializedName("ok")
    OK,
    @SerializedName("warning")
    WARNING,
    @SerializedName("over-limit")
    OVER_LIMIT
}

enum class AmountFragmentStatusData { OK, WARNING, OVER_LIMIT }

/** The counters of the JSON model (stored or fetched), in their order. */
fun ConsumptionCountersJsonModel.toData(): List<ConsumptionCounterData> = data.map {
    ConsumptionCounterData(
        primaryRatio = it.primaryRatio,
        secondaryRatio = it.secondaryRatio,
        unitType = it.allowance?.unitType?.let { unitType -> UnitTypeData.valueOf(unitType.name) },
        status = it.status?.let { status -> ConsumptionCounterStatusData.valueOf(status.name) },
        title = it.title,
        description = it.description
    )
}

fun AmountFragmentJsonModel.toData() = AmountFragmentData(
    title = title,
    status = status?.let { AmountFragmentStatusData.valueOf(it.name) },
    amount = amount
)

/** Back to the JSON model; availability is not kept. */
fun List<ConsumptionCounterData>.toJsonModel() = ConsumptionCountersJsonModel(map {
    ConsumptionCounterJsonModel(
        primaryRatio = it.primaryRatio,
        secondaryRatio = it.secondaryRatio,
        allowance = it.unitType?.let { unitType -> AllowanceJsonModel(UnitTypeJsonModel.valueOf(unitType.name)) },
        status = it.status?.let { status -> ConsumptionCounterStatusJsonModel.valueOf(status.name) },
        title = it.title,
        description = it.description
    )
})

fun AmountFragmentData.toJsonModel() = AmountFragmentJsonModel(
    title = title,
    status = status?.let { AmountFragmentStatusJsonModel.valueOf(it.name) },
    amount = amount
)
