/*
 * Shows a support survey form that collects a yes/no answer, a star rating and up to 300
 * characters of comments, and hands them to an injected presenter. The presenter drives the screen
 * through the PostSurveyView callbacks, which switch visibility between the form, the
 * loading-error panels and a shared error panel with a close button. onCreate binds every view
 * before it calls presenter.start, because the callbacks dereference those lateinit fields. The
 * answers stay in yesNoAnswer and rating until submission. Back, toolbar home and the close button
 * all call presenter.closeSurvey instead of finishing directly.
 */
package com.elrefen.messenger.support.postsurvey.ui

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.elrefen.commons.ui.BaseActivity
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.AppActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.messenger.R
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.messenger.core.text.VoidTextWatcher
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector
import com.elrefen.support.postsurvey.ui.presenter.PostSurveyPresenter
import com.elrefen.support.postsurvey.ui.view.PostSurveyStarRating
import com.elrefen.support.postsurvey.ui.view.PostSurveyView
import com.elrefen.ui.feedback.FeedbackProvider
import com.elrefen.ui.feedback.ProgressoBar

import javax.inject.Inject

class PostSurveyActivity : BaseActivity(), PostSurveyView {

    /**
     * All views are bound in onCreate; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postSurveyFormView: View
    lateinit var postSurveyRadioGroup: RadioGroup
    lateinit var postSurveyComments: EditText
    lateinit var sendSurveyButton: Button
    lateinit var charactersCounter: TextView
    lateinit var mandatoryFieldErrorTextRadioButton: View
    lateinit var mandatoryFieldErrorTextStarsRating: View
    lateinit var postSurveyErrorWithCloseAction: View
    lateinit var closeSurveyButton: Button
    lateinit var buttonProgressBar: ProgressoBar
    lateinit var loadingSurveyErrorView: View
    lateinit var retryLoadingPostSurvey: View
    lateinit var loadingSurveyErrorViewWithRetry: View

    /**
     * Null means no radio option has been picked yet; it is passed to sendSurvey unchanged, null
     * included.
     */
    private var yesNoAnswer: Boolean? = null
    /**
     * Stays 0 until the star rating widget calls onRate, and is sent as is.
     */
    private var rating: Int = 0

    @Inject
    lateinit var presenter: PostSurveyPresenter

    @Inject
    lateinit var softKeyboardDetector: SoftKeyboardDetector

    @Inject
    lateinit var feedbackProvider: FeedbackProvider

    lateinit var progressBar: ProgressoBar

    /**
     * Reuses the shared error panel by rewriting its title and subtitle; showSurveyNotAllowed
     * fills the same two views with other strings.
     */
    override fun showSurveyAlreadyFilled() {
        postSurveyFormView.visibility = View.GONE
        postSurveyErrorWithCloseAction.visibility = View.VISIBLE
        findViewById<TextView>(
            R.id.error_title
        ).text = getString(R.string.post_survey_already_filled_title)
        findViewById<TextView>(R.id.error_subtitle).text =
            getString(R.string.post_survey_already_filled_subtitle)
    }

    /**
     * Only the form is hidden here; the close-action and retry panels keep whatever visibility
     * they had.
     */
    override fun showSurveyLoadingError() {
        loadingSurveyErrorView.visibility = View.VISIBLE
        postSurveyFormView.visibility = View.GONE
    }

    override fun showSurveyNotAllowed() {
        postSurveyFormView.visibility = View.GONE
        postSurveyErrorWithCloseAction.visibility = View.VISIBLE
        findViewById<TextView>(
            R.id.error_title
        ).text = getString(R.string.post_survey_not_allowed_title)
        findViewById<TextView>(R.id.error_subtitle).text =
            getString(R.string.post_survey_not_allowed_subtitle)
    }

    override fun hideSendingProgress() {
        buttonProgressBar.visibility = View.GONE
        sendSurveyButton.text = getString(R.string.post_survey_send_button)
    }

    override fun close() {
        finish()
    }

    override fun showError() {
        feedbackProvider.activitySnackbar(R.string.post_survey_error_sending_survey_feedback).buildError().show()
    }

    /**
     * Each call sets a new click listener, replacing the previous one; the form's visibility is
     * left unchanged.
     */
    override fun showSurveyLoadingErrorWithRetry() {
        loadingSurveyErrorViewWithRetry.visibility = View.VISIBLE
        retryLoadingPostSurvey.setOnClickListener { this.presenter.retryLoadingSurvey() }
    }

    /**
     * The retry panel is not hidden here, so it stays visible if it was shown before.
     */
    override fun showSurveyForm() {
        postSurveyFormView.visibility = View.VISIBLE
        postSurveyErrorWithCloseAction.visibility = View.GONE
        loadingSurveyErrorView.visibility = View.GONE
    }

    override fun showSendingProgress() {
        buttonProgressBar.visibility = View.VISIBLE
        // The label is cleared so only the spinner shows on the button; hideSendingProgress restores it.
        sendSurveyButton.text = ""
    }

    override fun showMissingAnswerError() {
        mandatoryFieldErrorTextRadioButton.visibility = View.VISIBLE
    }

    /**
     * super is not called, so the activity stays open until the presenter calls close().
     */
    override fun onBackPressed() {
        presenter.closeSurvey()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated through softKeyboardDetector, the same object that submitSurvey
        // later uses to hide the keyboard.
        setContentView(
            softKeyboardDetector.wrapContentView(this, R.layout.post_survey_activity)
        )

        val toolbar = findViewById<Toolbar>(R.id.action_bar)
        toolbar.title = getString(R.string.brand_name)
        setSupportActionBar(toolbar)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.icn_close_white)

        progressBar = findViewById(R.id.progress_bar)
        postSurveyFormView = findViewById(R.id.post_survey_form)
        // The instance is not stored; ratings reach this activity only through the onRate
        // callback.
        PostSurveyStarRating(this, postSurveyFormView, ::onRate)
        postSurveyRadioGroup = findViewById(R.id.post_survey_yes_no_radio_button)
        postSurveyRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            yesNoAnswer = checkedId == R.id.radio_button_yes
            mandatoryFieldErrorTextRadioButton.visibility = View.GONE
        }

        postSurveyComments = findViewById(R.id.post_survey_comments_text)
        // The 300 limit is repeated in the counter strings below; change all of them together.
        postSurveyComments.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))
        postSurveyComments.imeOptions = EditorInfo.IME_ACTION_SEND
        // Setting only the raw input type changes what the keyboard offers without resetting the
        // view's other settings, so the send action from imeOptions can appear.
        postSurveyComments.setRawInputType(InputType.TYPE_CLASS_TEXT)

        charactersCounter = findViewById(R.id.characters_counter_label)
        charactersCounter.text = "0 / 300"

        postSurveyComments.addTextChangedListener(object : VoidTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Runs after every edit; typing 42 characters shows "42 / 300", and the filter
                // keeps the count from going above 300.
                charactersCounter.text = "${s.length} / 300"
            }
        })
        sendSurveyButton = findViewById(R.id.send_post_survey_button)
        sendSurveyButton.setOnClickListener { submitSurvey() }

        // The keyboard's send action submits the survey as well
        postSurveyComments.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Returning true marks the action as handled; other actions return false and get
                // the default behaviour.
                EditorInfo.IME_ACTION_SEND -> {
                    submitSurvey()
                    true
                }
                else -> false
            }
        }

        postSurveyErrorWithCloseAction = findViewById(R.id.post_survey_error_with_close_action)
        closeSurveyButton = findViewById(R.id.close_post_survey_button)
        closeSurveyButton.setOnClickListener { presenter.closeSurvey() }
        mandatoryFieldErrorTextRadioButton = findViewById(R.id.problem_is_solved_mandatory_text)
        mandatoryFieldErrorTextStarsRating = findViewById(R.id.rating_mandatory_text)

        buttonProgressBar = findViewById(R.id.button_progress_bar)
        // Tints the spinner white with SRC_IN so it shows against the button while the label is
        // blank.
        buttonProgressBar.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ),
            PorterDuff.Mode.SRC_IN
        )

        loadingSurveyErrorView = findViewById(R.id.post_survey_error_loading)
        retryLoadingPostSurvey = findViewById(R.id.post_survey_retry_button)
        loadingSurveyErrorViewWithRetry = findViewById(R.id.post_survey_error_with_retry)

        // The !! throws NullPointerException when the launching intent has no "id.key" extra, so
        // the screen cannot open without a survey id.
        val surveyId = intent.getStringExtra("id.key")!!

        presenter.start(this, surveyId)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // The home button shows the close icon set above, so it goes through the presenter like
        // back does.
        android.R.id.home -> {
            presenter.closeSurvey()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    private fun onRate(rating: Int) {
        this.rating = rating
        mandatoryFieldErrorTextStarsRating.visibility = View.GONE
    }

    /**
     * No checks happen here; the missing-answer and missing-rating messages appear only when the
     * presenter calls those view methods.
     */
    private fun submitSurvey() {
        presenter.sendSurvey(yesNoAnswer, rating, postSurveyComments.text.toString())
        softKeyboardDetector.hideKeyboard()
    }

    override fun showMissingRatingError() {
        mandatoryFieldErrorTextStarsRating.visibility = View.VISIBLE
    }

    /**
     * Controls the page-level progress bar, which is separate from buttonProgressBar on the send
     * button.
     */
    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * The cast throws ClassCastException if the application component is not an
     * ApplicationInjectionComponent.
     */
    override fun createInjector(component: AppInjectionComponent) =
        (component as ApplicationInjectionComponent)
            .postSurveyInjectionComponent(AppActivityModule(this))

    @ActivitySingleton
    interface InjectionComponent : Injector<PostSurveyActivity>
}
