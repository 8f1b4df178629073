/*
 * Holds the flow screen's widgets and links one presenter with the step fragments. inflate must
 * run before startFlow: inflate binds the widgets and installs button listeners that call the
 * presenter, and startFlow assigns that presenter. showStep is the single path that puts a step on
 * screen. It hides loading and moves the progress bar, lets the presenter or the diagnostic
 * launcher take the special steps, and otherwise swaps the fragment in step_container. Loading,
 * error and message panels are overlays toggled by visibility, and each shows over the current
 * step.
 */
package com.elrefen.messenger.support.supportflow.ui.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.elrefen.core.util.ResourceProvider
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.support.diagnostics.ui.actioncommand.OpenDiagnosticFlow
import com.elrefen.messenger.support.supportflow.ui.presenter.SupportFlowPresenter
import com.elrefen.messenger.support.supportflow.ui.view.steps.DropdownSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.DuplicatedTicketSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.FinalDiagnosticSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.InfoSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.LoadingSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.LongTextSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.MissingContactInfoSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.MultiInputSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.MultipleOptionsSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.PhoneNumberSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.SimpleOptionsSupportFlowStepFragment
import com.elrefen.messenger.support.supportflow.ui.view.steps.WaitSupportFlowStepFragment
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector
import com.elrefen.support.supportflow.ui.model.DiagnosticWorkflowSupportFlowStep
import com.elrefen.support.supportflow.ui.model.DropdownSupportFlowStep
import com.elrefen.support.supportflow.ui.model.DuplicatedTicketSupportFlowStep
import com.elrefen.support.supportflow.ui.model.FinalDiagnosticSupportFlowStep
import com.elrefen.support.supportflow.ui.model.InfoSupportFlowStep
import com.elrefen.support.supportflow.ui.model.LoadingSupportFlowStep
import com.elrefen.support.supportflow.ui.model.LongTextSupportFlowStep
import com.elrefen.support.supportflow.ui.model.MissingContactInfoSupportFlowStep
import com.elrefen.support.supportflow.ui.model.MultiInputSupportFlowStep
import com.elrefen.support.supportflow.ui.model.MultiOptionsSupportFlowStep
import com.elrefen.support.supportflow.ui.model.PhoneNumberSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SimpleOptionsSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowArgument
import com.elrefen.support.supportflow.ui.model.SupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowUserInput
import com.elrefen.support.supportflow.ui.model.UnknownSupportFlowStep
import com.elrefen.support.supportflow.ui.model.WaitSupportFlowStep
import com.elrefen.support.ticketing.ui.AnimatableTicketStep
import com.elrefen.support.ticketing.ui.ProgressInButtonStep
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.AnimatedProgressBar
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

/**
 * The host view of a support flow (create ticket, legacy ticket, support chat, diagnostics): a
 * toolbar, a progress bar, the current step's fragment, a bottom bar with a back button, and the
 * loading, error and message panels. The presenter decides the steps; the step fragments (which
 * get this same activity-scoped instance injected) hand the user's answers back through
 * submitUserInput.
 */
@ActivitySingleton
class SupportFlowView @Inject constructor(
    private val softKeyboardDetector: SoftKeyboardDetector,
    private val supportFlowAnimator: SupportFlowAnimator,
    private val resourceProvider: ResourceProvider,
    private val feedbackProvider: FeedbackProvider,
    private val openDiagnosticFlow: OpenDiagnosticFlow,
    @ForActivity private val context: Context
) {

    /**
     * Set by inflate, like the widget fields below, while presenter is set by startFlow. Touching
     * any of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var presenter: SupportFlowPresenter
    private lateinit var toolbar: Toolbar
    private lateinit var progressBar: AnimatedProgressBar
    private lateinit var stepTitle: TextView
    private lateinit var bottomBar: View
    private lateinit var loadingContainer: View
    private lateinit var loadingMessage: TextView
    private lateinit var errorContainer: View
    private lateinit var errorMessage: TextView
    private lateinit var messageContainer: View
    private lateinit var messageTitle: TextView
    private lateinit var messageDescription: TextView
    /**
     * While true, showStep leaves the bar where it is. Only blockProgressBar and
     * unblockProgressBar change it.
     */
    private var progressBlocked = false

    fun inflate(activity: AppCompatActivity, @LayoutRes layout: Int): View {
        this.activity = activity
        // The caller must use the returned view, since all widgets below are looked up inside it.
        val view = softKeyboardDetector.wrapContentView(activity, layout)
        toolbar = view.findViewById(R.id.action_bar)
        progressBar = view.findViewById(R.id.support_flow_progress)
        stepTitle = view.findViewById(R.id.step_title)
        bottomBar = view.findViewById(R.id.bottom_bar)
        loadingContainer = view.findViewById(R.id.loading_container)
        loadingMessage = view.findViewById(R.id.loading_message)
        errorContainer = view.findViewById(R.id.error_container)
        errorMessage = view.findViewById(R.id.error_message)
        messageContainer = view.findViewById(R.id.message_container)
        messageTitle = view.findViewById(R.id.message_title)
        messageDescription = view.findViewById(R.id.message_description)
        // The bottom bar's back button does the same as the system back.
        view.findViewById<Button>(R.id.back_button).setOnClickListener { presenter.goBackOrClose() }
        // The panel is hidden before start, and each presenter decides what start repeats.
        view.findViewById<Button>(R.id.retry_button).setOnClickListener {
            hideErrorMessage()
            presenter.start()
        }
        // In both presenters goBack also clears the error panel, then behaves like back.
        view.findViewById<Button>(R.id.error_back_button).setOnClickListener { presenter.goBack() }
        // Finishes without calling setResult here.
        view.findViewById<Button>(R.id.message_close_button).setOnClickListener { close() }
        activity.setSupportActionBar(toolbar)
        // The up button shows a close icon; its tap reaches onOptionsItemSelected and then the
        // presenter's onCancel.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.icn_close_white)
        return view
    }

    /**
     * A saved state resumes the flow where it was (attachView); without one the flow starts from
     * the argument.
     */
    fun startFlow(
        presenter: SupportFlowPresenter,
        savedInstanceState: Bundle?,
        argument: SupportFlowArgument = SupportFlowArgument.EmptyArgument
    ) {
        // Assigned first, because presenters call straight back into this view, and showStep may
        // call the presenter.
        this.presenter = presenter
        if (savedInstanceState != null) {
            presenter.attachView(this, savedInstanceState)
        } else {
            presenter.startFlow(this, argument)
        }
        // Read once the presenter has its argument (a diagnostic's title comes from it).
        toolbar.title = presenter.title
    }

    fun saveState(outState: Bundle) {
        // The whole saved state belongs to the presenter.
        presenter.saveState(outState)
    }

    /** The close icon asks the presenter to cancel the flow. */
    fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // Returning true consumes the event.
            presenter.onCancel()
            true
        } else {
            false
        }

    /** Back goes one step back; from the first step the presenter closes the flow. */
    fun goBack() {
        presenter.goBackOrClose()
    }

    /**
     * A diagnostic flow opened from this one ends here: RESULT_OK closes this flow too, anything
     * else goes back to the step before the diagnostic.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Other request codes are ignored.
        if (requestCode == OpenDiagnosticFlow.SUPPORT_DIAGNOSTICS_REQUEST_CODE) {
            // A non-OK result goes back. If the presenter is on its first step, that closes this
            // flow.
            if (resultCode == Activity.RESULT_OK) close() else presenter.goBackOrClose()
        }
    }

    fun submitUserInput(userInput: SupportFlowUserInput) {
        // The keyboard is hidden on every answer, before the presenter reacts.
        softKeyboardDetector.hideKeyboard()
        presenter.submitUserInput(userInput)
    }

    fun setTitle(@StringRes title: Int) {
        toolbar.title = resourceProvider.getString(title)
    }

    /**
     * Shows the step's fragment. The step shown before leaves with its exit animation first when
     * it has one. progressPercentage moves the progress bar unless it is blocked.
     */
    fun showStep(step: SupportFlowStep, progressPercentage: Int, stepFlowType: StepFlowType) {
        // Loading is hidden first, even for steps handled elsewhere below.
        hideLoading()
        if (!progressBlocked) {
            // Skipped while blocked, but the same percentage is still passed to a diagnostic flow
            // below.
            progressBar.setProgressAnimated(progressPercentage)
        }
        when (step) {
            is DuplicatedTicketSupportFlowStep -> presenter.showDuplicatedTicketStep(step)
            is MissingContactInfoSupportFlowStep -> presenter.showMissingContactInfoStep(step)
            is DiagnosticWorkflowSupportFlowStep -> {
                // A diagnostic opens its own flow and keeps this step and title unchanged. Its
                // result comes back through onActivityResult.
                openDiagnosticFlow.startDiagnostic(step.workflowId, step.title, progressPercentage,
                    step.initialContext)
                return
            }
            is UnknownSupportFlowStep -> {
                // Shows the error panel, whose retry calls the presenter's start.
                showErrorMessage(R.string.ticketing_getting_options_error)
                return
            }
            else -> Unit
        }
        // Only FIRST_STEP_WITHOUT_HEADER hides the title. Every other type shows it.
        stepTitle.visibility =
            if (stepFlowType == StepFlowType.FIRST_STEP_WITHOUT_HEADER) View.GONE else View.VISIBLE
        stepTitle.text = step.title
        // Duplicated-ticket and missing-contact steps reach this point too, so they get a fragment
        // after the presenter callback above.
        val current = activity.supportFragmentManager.findFragmentById(R.id.step_container)
        val replace = { replaceStep(createFragment(step)) }
        // Only a current fragment that implements AnimatableTicketStep and still has a view plays
        // an exit animation. It gets the replacement as a callback to run afterwards. With no
        // current fragment, for example at the first step, the fragment is replaced at once.
        if (current is AnimatableTicketStep && current.view != null) {
            current.animateExit(stepFlowType, replace)
        } else {
            replace()
        }
    }

    private fun replaceStep(fragment: Fragment) {
        // Skipped once the activity is finishing, since this can run later from an animation end.
        // commitAllowingStateLoss still commits after state was saved; attachView fetches or
        // rebuilds the step again on restore anyway.
        if (!activity.isFinishing) {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.step_container, fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Loading, diagnostic and unknown steps share the loading fragment. showStep returns before
     * this for the last two, so in practice only loading steps get it.
     */
    private fun createFragment(step: SupportFlowStep): Fragment = when (step) {
        is SimpleOptionsSupportFlowStep -> SimpleOptionsSupportFlowStepFragment.newInstance(step)
        is MultiOptionsSupportFlowStep -> MultipleOptionsSupportFlowStepFragment.newInstance(step)
        is DropdownSupportFlowStep -> DropdownSupportFlowStepFragment.newInstance(step)
        is InfoSupportFlowStep -> InfoSupportFlowStepFragment.newInstance(step)
        is LongTextSupportFlowStep -> LongTextSupportFlowStepFragment.newInstance(step)
        is PhoneNumberSupportFlowStep -> PhoneNumberSupportFlowStepFragment.newInstance(step)
        is MultiInputSupportFlowStep -> MultiInputSupportFlowStepFragment.newInstance(step)
        is FinalDiagnosticSupportFlowStep -> FinalDiagnosticSupportFlowStepFragment.newInstance(step)
        is DuplicatedTicketSupportFlowStep -> DuplicatedTicketSupportFlowStepFragment.newInstance(step)
        is MissingContactInfoSupportFlowStep -> MissingContactInfoSupportFlowStepFragment.newInstance(step)
        is WaitSupportFlowStep -> WaitSupportFlowStepFragment.newInstance(step)
        is LoadingSupportFlowStep, is DiagnosticWorkflowSupportFlowStep, is UnknownSupportFlowStep ->
            LoadingSupportFlowStepFragment.newInstance()
    }

    fun showLoading(@StringRes message: Int? = null) {
        // With no message id the text is empty, so a previous message does not remain.
        loadingMessage.text = message?.let { resourceProvider.getString(it) }.orEmpty()
        loadingContainer.visibility = View.VISIBLE
    }

    /** Hides the loading panel and any progress shown in the current step's button. */
    fun hideLoading() {
        // Also used by showStep, showErrorMessage and showMessage, so each of them clears both
        // loading indicators.
        loadingContainer.visibility = View.GONE
        (currentStep() as? ProgressInButtonStep)?.hideProgress()
    }

    /** Shows progress in the current step's button (a step without one shows nothing). */
    fun showProgress() {
        (currentStep() as? ProgressInButtonStep)?.showProgress()
    }

    /**
     * The error panel stays until hideErrorMessage, which the retry and error back buttons
     * trigger.
     */
    fun showErrorMessage(@StringRes message: Int) {
        hideLoading()
        errorMessage.setText(message)
        errorContainer.visibility = View.VISIBLE
    }

    fun hideErrorMessage() {
        errorContainer.visibility = View.GONE
    }

    /** A full-screen message; its button closes the flow. */
    fun showMessage(title: String, description: String) {
        hideLoading()
        messageTitle.text = title
        messageDescription.text = description
        messageContainer.visibility = View.VISIBLE
    }

    /**
     * A dialog on top of the step. Dismissing it leaves the flow and the step as they were.
     */
    fun showErrorDialog(title: String, description: String) {
        feedbackProvider.alertDialogWithText(description)
            .setTitleText(title)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** While blocked, steps leave the progress bar where it is. */
    fun blockProgressBar() {
        // Stays blocked until unblockProgressBar is called.
        progressBlocked = true
    }

    fun unblockProgressBar() {
        progressBlocked = false
    }

    fun showBottomBar() {
        // Only visibility changes, and the back button listener stays installed either way.
        bottomBar.visibility = View.VISIBLE
    }

    fun hideBottomBar() {
        bottomBar.visibility = View.GONE
    }

    fun close() {
        // The keyboard is hidden before the activity finishes.
        softKeyboardDetector.hideKeyboard()
        activity.finish()
    }

    /** Closes the flow telling the screen that opened it how it ended. */
    fun finishWithResult(resultCode: Int) {
        // The result is set before close, so the opener's onActivityResult receives this code.
        activity.setResult(resultCode)
        close()
    }

    /**
     * The fragment now in step_container, or null before the first step is committed.
     */
    private fun currentStep(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.step_container)
}
