/*
 * Records connectivity troubleshooting steps as analytics events under the single stop_call
 * category and passes each one to the injected AnalyticsTracker. Every method sends one fixed
 * category, action and label with no caller input, and no state is kept. The action names an issue
 * or its solution. The label records whether the issue was viewed or tapped, or whether the
 * solution succeeded or failed.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

class ConnectivityDiagnosticsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * Issue screens follow a view and tap pair under one action; block bodies make these methods
     * return Unit.
     */
    fun trackAirplaneModeViewed() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.AIRPLANE_MODE, Label.VIEW_CASE))
    }

    fun trackAirplaneModeTapped() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.AIRPLANE_MODE, Label.TAP))
    }

    /**
     * Solution outcomes use an action separate from the issue, so airplane_mode counts views and
     * taps while airplane_mode_solution counts SUCCESS and FAILURE.
     */
    fun trackAirplaneModeSolutionFailure() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.AIRPLANE_MODE_SOLUTION, Label.FAILURE))
    }

    fun trackAirplaneModeSolutionSuccess() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.AIRPLANE_MODE_SOLUTION, Label.SUCCESS))
    }

    /**
     * The APN lite case has only a view event; NO_APNLITE_CONFIGURED is used nowhere else in this
     * class.
     */
    fun trackNoApnLiteViewed() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.NO_APNLITE_CONFIGURED, Label.VIEW_CASE))
    }

    fun trackNoApnViewed() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.NO_APN_CONFIGURED, Label.VIEW_CASE))
    }

    fun trackNoApnTapped() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.NO_APN_CONFIGURED, Label.TAP))
    }

    fun trackDataSettingOffViewed() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.DATA_SETTING_OFF, Label.VIEW_CASE))
    }

    fun trackDataSettingOffTapped() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.DATA_SETTING_OFF, Label.TAP))
    }

    fun trackDataSettingSolutionFailure() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.DATA_SETTING_SOLUTION, Label.FAILURE))
    }

    fun trackDataSettingSolutionSuccess() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.DATA_SETTING_SOLUTION, Label.SUCCESS))
    }

    /**
     * Its solution action is NO_APN_CONFIGURED_SOLUTION, so no_apn and no_apn_solution are
     * reported as separate actions.
     */
    fun trackNoApnSolutionFailure() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.NO_APN_CONFIGURED_SOLUTION, Label.FAILURE))
    }

    fun trackNoApnSolutionSuccess() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.NO_APN_CONFIGURED_SOLUTION, Label.SUCCESS))
    }

    /**
     * The roaming solution action shares no prefix with its issue action NO_ROAMING_DATA_ENABLED,
     * so linking the two in reports depends on these two constants.
     */
    fun trackRoamingDataSolutionFailure() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.ROAMING_DATA_SOLUTION, Label.FAILURE))
    }

    fun trackRoamingDataSolutionSuccess() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.ROAMING_DATA_SOLUTION, Label.SUCCESS))
    }

    fun trackNoRoamingDataEnabledViewed() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.NO_ROAMING_DATA_ENABLED, Label.VIEW_CASE))
    }

    fun trackNoRoamingDataEnabledTapped() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.NO_ROAMING_DATA_ENABLED, Label.TAP))
    }

    /**
     * The no-SIM and dual-SIM secondary-slot issues are reported only as viewed, never as tapped
     * or solved.
     */
    fun trackNoSimViewed() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.ISSUE_NO_SIM, Label.VIEW_CASE))
    }

    fun trackDualSimSecondarySlotViewed() {
        analyticsTracker.track(AnalyticsEvent(Category.STOP_CALL, Action.ISSUE_DUAL_SIM_SECONDARY_SLOT, Label.VIEW_CASE))
    }

    class Category {
        companion object {
            const val STOP_CALL = "stop_call"
        }
    }

    class Action {
        companion object {
            const val AIRPLANE_MODE = "airplane_mode"
            const val AIRPLANE_MODE_SOLUTION = "airplane_mode_solution"
            const val NO_APNLITE_CONFIGURED = "no_apn_lite"
            const val NO_APN_CONFIGURED = "no_apn"
            const val DATA_SETTING_OFF = "data_setting_off"
            const val DATA_SETTING_SOLUTION = "data_setting_solution"
            const val NO_APN_CONFIGURED_SOLUTION = "no_apn_solution"
            const val ROAMING_DATA_SOLUTION = "roaming_data_solution"
            const val NO_ROAMING_DATA_ENABLED = "no_roaming_data_enabled"
            const val ISSUE_NO_SIM = "no_sim"
            const val ISSUE_DUAL_SIM_SECONDARY_SLOT = "dual_sim_secondary_slot"
        }
    }

    /**
     * Four labels cover every event here: VIEW_CASE and TAP for issues, SUCCESS and FAILURE for
     * solutions; VIEW_CASE is sent as view.
     */
    class Label {
        companion object {
            const val VIEW_CASE = "view"
            const val TAP = "tap"
            const val SUCCESS = "success"
            const val FAILURE = "failure"
        }
    }
}
