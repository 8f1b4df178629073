/*
 * Runs the app's main screen: a bottom navigation bar whose tabs map to sections, a container that
 * shows one section fragment at a time, and an onboarding wizard panel with a pointer bubble over
 * the Account tab. The activity implements MainNavigationView and attaches itself to
 * MainNavigationPresenter in onCreate, which then drives it through callbacks such as
 * showSectionItems, setSectionTitle and the wizard setters. The sections list, filled by
 * showSectionItems, turns a section into its tab index. The back stack records the sections shown
 * and is saved to the instance state as enum names and rebuilt from them. Incoming intents, in
 * onCreate and onNewIntent, become presenter calls chosen by action and extras, and listeners are
 * added in onResume and removed in onPause.
 */
package com.elrefen.messenger.ui.activity;

import android.animation.AnimatorSet;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.commons.base.Func1;
import com.elrefen.commons.collections.BackStack;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.commons.ui.BaseFragment;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.core.navigation.model.SectionNavigationItem;
import com.elrefen.core.navigation.presenter.MainNavigationPresenter;
import com.elrefen.core.navigation.view.MainNavigationView;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.explore.content.ui.view.ExploreFragment;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.apprating.ui.action.ShowAppRatingActionProvider;
import com.elrefen.messenger.apprating.ui.view.AppRatingDialog;
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity;
import com.elrefen.messenger.commshub.view.CommsModulesFragment;
import com.elrefen.messenger.contactphonebook.view.ContactListFragment;
import com.elrefen.messenger.contactphonebook.view.PhoneBookFragment;
import com.elrefen.messenger.contactphonebook.view.PhoneBookPermissionFragment;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.global.novum.StartRouter;
import com.elrefen.messenger.multiaccount.ui.view.UserAccountSelectorDialogFragment;
import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountSwitcherViewModel;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.multiplan.view.MultiplanEmptyCaseFragment;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsStates;
import com.elrefen.messenger.onboardingwizard.ui.BubblePointerImageView;
import com.elrefen.messenger.permissions.action.StartSystemSettingsActivityAction;
import com.elrefen.messenger.phonebooks.usecase.ShowPhoneBookSelector;
import com.elrefen.messenger.phonebooks.view.PhoneBookSelectorDialogFragment;
import com.elrefen.messenger.search.ui.SearchEmptyCaseFragment;
import com.elrefen.messenger.settings.ui.view.UserDataSettingsFragment;
import com.elrefen.messenger.ui.animation.SplashFinishedMonitor;
import com.elrefen.messenger.ui.animation.SplashScreenAnimator;
import com.elrefen.messenger.ui.fragment.AccountDashboardFragment;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.dispatcher.ShowPhonebookSelectorDispatcher;
import com.elrefen.phonebooks.domain.dispatcher.ShowPhonebookSelectorListener;
import com.elrefen.statistics.analytics.AccountWidgetAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.ui.feedback.SnackBarHolderProvider;
import com.elrefen.ui.feedback.tooltip.OverlayWithHoleImageView;
import com.elrefen.ui.navigation.BottomNavigationBar;
import com.elrefen.ui.navigation.BottomNavigationBarConfig;
import com.elrefen.ui.navigation.BottomNavigationItem;
import com.elrefen.web.WebViewPackageUninstalledHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * As the click listener it serves only the two wizard action views. As SnackBarHolderProvider it
 * hands out fragmentContainer. As FragmentVisibilityHandler it receives handleVisibility calls
 * from fragments.
 */
public class MainActivity extends BaseActivity implements MainNavigationView, View.OnClickListener, SnackBarHolderProvider, BaseFragment.FragmentVisibilityHandler {

  /**
   * Views of the onboarding wizard panel. The presenter drives them through the show/hide/set
   * methods below, and onCreate routes clicks on the two action views to onClick.
   */
  @BindView(R.id.account_wizard) public View accountWizardLayout;
  @BindView(R.id.description) public TextView accountWizardDescriptionText;
  @BindView(R.id.index) public TextView accountWizardIndexText;
  @BindView(R.id.title) public TextView accountWizardTitleText;
  @BindView(R.id.action_left) public TextView accountWizardPreviousAction;
  @BindView(R.id.action_right) public TextView accountWizardNextAction;
  /**
   * Holds every section fragment added by setSectionTitle and addAccountDashboard, and is also the
   * anchor for feedback messages.
   */
  @BindView(R.id.fragment_container_main_activity) public CoordinatorLayout fragmentContainer;
  @BindView(R.id.bottom_navigation_bar) public BottomNavigationBar bottomNavigationBar;
  @BindView(R.id.hole_view) public OverlayWithHoleImageView overlayWithHoleImageView;

  @Inject public NotificationsStates notificationsStates;
  @Inject public MainNavigationPresenter navigationPresenter;
  @Inject public FeedbackProvider feedbackProvider;
  @Inject public StartSystemSettingsActivityAction startSystemSettingsAction;
  @Inject public UserAccountSwitcherViewModel accountSwitcherViewModel;
  @Inject public DeferredFactory deferredFactory;
  @Inject public StartRouter startRouter;
  @Inject public ShowAppRatingActionProvider showAppRatingActionProvider;
  @Inject public SplashScreenAnimator splashScreenAnimator;
  @Inject public AccountWidgetAnalyticsTracker accountWidgetAnalyticsTracker;
  @Inject public SplashFinishedMonitor splashFinishedMonitor;
  @Inject public HasLoggedAccount hasLoggedAccount;
  @Inject public ShowPhoneBookSelector showPhoneBookSelector;
  @Inject public ShowPhonebookSelectorDispatcher showPhonebookSelectorDispatcher;
  @BindView(R.id.bubble_pointer) public BubblePointerImageView bubblePointerImageView;
  @BindView(R.id.bubble_view) public View bubbleView;

  /**
   * Set in onMenuOpened and cleared in onPanelClosed, so the settings profile refresh runs once
   * per opening of a panel, not on every onMenuOpened call while it stays open.
   */
  public boolean menuOpened = false;
  /**
   * Cancelled in onPause.
   */
  public AnimatorSet bubbleAnimatorSet = new AnimatorSet();
  /**
   * The section fragment currently on screen. setSectionTitle replaces it and hides the old one,
   * and the pause/resume callbacks toggle its visible-state flag.
   */
  public Optional<BaseFragment> visibleFragment = Optional.empty();
  /**
   * Each setSectionTitle call pushes one entry. onBackPressed pops, and
   * onSaveInstanceState/onCreate carry it across recreation as a list of enum names.
   */
  public BackStack<Section> backStack = new BackStack<>();
  /**
   * Tab order: index i of this list is item i of the bottom bar. It is empty until
   * showSectionItems runs, and until then every indexOf lookup returns -1.
   */
  public List<Section> sections = new ArrayList<>();
  /**
   * Created in onCreate and unregistered in onDestroy.
   */
  public BroadcastReceiver sessionReceiver;
  /**
   * Collects the splash-wait subscriptions made by phonebookSelectorListener and is disposed in
   * onDestroy.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Added to the dispatcher in onResume and removed in onPause. Each call waits for the splash to
   * finish and then shows the phone book on the main thread, so the selector never appears over a
   * running splash.
   */
  public ShowPhonebookSelectorListener phonebookSelectorListener =
    new ShowPhonebookSelectorListener() {
      @Override public void onShowPhonebookSelector(@NotNull PhoneBook phoneBook) {
        disposables.add(splashFinishedMonitor.waitForSplashFinished()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> showPhoneBookSelector.showSelectedPhoneBook(phoneBook)));
      }
    };


  /**
   * Despite its name, this switches the displayed section. It finds or creates the section's
   * fragment, hides the previous one, and shows the new one with a fade. It then sets the action
   * bar title and records the new fragment as visible.
   */
  @Override public void setSectionTitle(@NonNull Section section, int titleRes) {
    supportInvalidateOptionsMenu();
    visibleFragment.ifPresent(fragment -> fragment.setStateVisible(false));
    // The push happens on every call, even when the section is already on top. onBackPressed's
    // first pop relies on this entry for the screen being shown.
    backStack.push(section);
    FragmentTransaction transaction =
        getSupportFragmentManager().beginTransaction();
    // Fragments are tagged with section.toString(). addAccountDashboard and requestAction use the
    // same tag for ACCOUNT, so all three find the same instance.
    BaseFragment fragment =
        (BaseFragment) getSupportFragmentManager().findFragmentByTag(section.toString());
    if (fragment == null) {
      // Only four sections get a fragment here; any other, for example ASSISTANT, throws.
      // Assistant tab taps are routed to onAssistantTabTapped in showSectionItems and never reach
      // selectSection.
      switch (section) {
        case CONVERSATIONS:
          fragment = CommsModulesFragment.Companion.newInstance();
          break;
        case EXPLORE:
          fragment = ExploreFragment.Companion.newInstance();
          break;
        case SETTINGS:
          fragment = new UserDataSettingsFragment();
          // The settings fragment is flagged "main_level" true when it is opened as a top-level
          // section.
          Bundle bundle = new Bundle();
          bundle.putBoolean("main_level", true);
          fragment.setArguments(bundle);
          break;
        case ACCOUNT:
          fragment = new AccountDashboardFragment();
          fragment.setRetainInstance(true);
          break;
        default:
          throw new IllegalStateException("Invalid section");
      }
      transaction.add(R.id.fragment_container_main_activity, fragment, section.toString());
    }
    // visibleFragment still holds the previous fragment here, because it is only reassigned
    // further down. Each type-specific cleanup therefore runs on the fragment being hidden.
    visibleFragment.ifPresent(existingFragment -> {
      if (existingFragment instanceof PhoneBookFragment) {
        ((PhoneBookFragment) existingFragment).closeContactSearch();
      } else if (existingFragment instanceof AccountDashboardFragment) {
        ((AccountDashboardFragment)existingFragment).prepareToHide();
      }
      transaction.hide(existingFragment);
    });

    withActionBar(bar -> bar.setTitle(getString(titleRes)));
    transaction.show(fragment)
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        .commitAllowingStateLoss();
    // Runs the committed transaction at once, so the fragment is attached before the casts and
    // calls below reach it.
    getSupportFragmentManager().executePendingTransactions();
    if (fragment instanceof AccountDashboardFragment) {
      // The cast requires the container's parent to be a RelativeLayout. The two callbacks change
      // this params object in place: the first places the container below the toolbar, and the
      // second sets anchor 0, which drops the BELOW rule.
      RelativeLayout.LayoutParams params =
          (RelativeLayout.LayoutParams) findViewById(R.id.fragment_container_main_activity).getLayoutParams();

      ((AccountDashboardFragment)fragment).setActionBarListeners(() -> {
        params.addRule(RelativeLayout.BELOW, R.id.action_bar);
        return Unit.INSTANCE;
      }, () -> {
        params.addRule(RelativeLayout.BELOW, 0);
        return Unit.INSTANCE;
      });
    }
    visibleFragment = Optional.of(fragment);
    fragment.setStateVisible(true);
    if (fragment instanceof CommsModulesFragment) { // shown: its modules load and the recents are seen
      ((CommsModulesFragment) fragment).startPresenting();
      ((CommsModulesFragment) fragment).onRecentsShown();
    }
  }

  /**
   * Only invalidates the options menu, so it is rebuilt; both arguments are ignored.
   */
  public void onImageLoaded(Bitmap icon, Uri iconUri) {
    supportInvalidateOptionsMenu();
  }

  /**
   * Hides a fragment that reports itself if it is not the one in visibleFragment. Nothing is
   * hidden while no fragment has been shown yet. The splash animation is stopped on every call.
   */
  @Override public void handleVisibility(BaseFragment fragment) {
    if (visibleFragment.isPresent() && fragment != visibleFragment.get()) {
      getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
    splashScreenAnimator.stopAnimation(this);
  }

  @Override public void showPreviousAction() {
    accountWizardPreviousAction.setVisibility(View.VISIBLE);
  }

  @Override public void showPermissionsFeedback() {
    showFeedback(getString(R.string.feedback_initial_permissions_generic_without_brand,
        getString(R.string.messenger_app_name)));
  }

  @Override public void showLocationPermissionFeedback() {
    showFeedback(getString(R.string.feedback_initial_permissions_location));
  }

  /**
   * Whether a drawer opens is decided by the view model.
   */
  @Override public void showDrawer() {
    accountSwitcherViewModel.showDrawerOrNothing();
  }

  @Override public void hideDrawer() {
    visibleFragment.ifPresent(BaseFragment::hideDrawer);
  }

  @Override public void showAppRating() {
    showAppRatingActionProvider.createCommand(getSupportFragmentManager()).execute();
  }

  /**
   * Adds the Account fragment without hiding any other fragment. It uses commit, not
   * commitAllowingStateLoss, so it must run before the state is saved or the fragment manager
   * throws.
   */
  public void addAccountDashboard() {
    Fragment fragment = new AccountDashboardFragment();
    fragment.setRetainInstance(true);
    getSupportFragmentManager().beginTransaction()
        .add(R.id.fragment_container_main_activity, fragment, Section.ACCOUNT.toString()).commit();
  }

  @Override public void hideAssistantBadge() {
    bottomNavigationBar.setBadgeVisibility(sections.indexOf(Section.ASSISTANT), false);
  }

  /**
   * Clears the badge on every configured tab.
   */
  @Override public void hideBadges() {
    for (Section section : sections) {
      bottomNavigationBar.setBadgeVisibility(sections.indexOf(section), false);
    }
  }

  /**
   * The show* navigation callbacks open the drawer or launch AssistantMainActivity screens instead
   * of switching sections in place.
   */
  @Override public void showMore() {
    showDrawer();
  }

  @Override public void showChats() {
    startChatsScreen();
  }

  @Override public void showSettings() {
    startSettingsScreen();
  }

  @Override public void showContacts() {
    startContactsScreen();
  }

  @Override public void animateAssistantBadge() {
    bottomNavigationBar.animateBadge(sections.indexOf(Section.ASSISTANT));
  }

  @Override public void showPageIndex() {
    accountWizardIndexText.setVisibility(View.VISIBLE);
  }

  /**
   * Cuts a hole in the overlay centred on the Account tab and points the bubble at it. For
   * example, a tab with left 400 and width 200 on a bar with bottom 1900 and height 112 gives
   * centre (500, 1844). The pointer sits bottomMargin pixels above that centre. It reads laid-out
   * positions, so it is only meaningful after layout.
   */
  @Override public void setOnboardingVisible(boolean visible) {
    FrameLayout itemTabAccount = bottomNavigationBar.getItem(sections.indexOf(Section.ACCOUNT));
    int centerX = itemTabAccount.getLeft() + itemTabAccount.getWidth()/2;
    int centerY = bottomNavigationBar.getBottom() - bottomNavigationBar.getHeight()/2;
    int radius = getResources().getDimensionPixelSize(R.dimen.bottom_navigation_icon_radius);
    overlayWithHoleImageView.setHole(centerX, centerY, radius, visible);

    int bottomMargin =
        getResources().getDimensionPixelSize(R.dimen.onboarding_wizard_pointer_margin_bottom);
    int width =
        getResources().getDimensionPixelSize(R.dimen.onboarding_wizard_pointer_width);
    int height =
        getResources().getDimensionPixelSize(R.dimen.onboarding_wizard_pointer_height);
    bubblePointerImageView.setPointer(centerX,centerY-bottomMargin, width, height);
    accountWizardLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    if (visible) {
      // The bubble's laid-out Y is kept in tooltipY, and the bubble is then moved down to the
      // bar's bottom edge so the spring can bring it back up.
      float bottomPosition = bottomNavigationBar.getBottom();
      float tooltipY = bubbleView.getY();
      bubbleView.setY(bottomPosition);
      Animation animation =
          AnimationUtils.loadAnimation(this, R.anim.onboarding_wizard_fade_in);

      SpringAnimation springAnimation =
          new SpringAnimation(bubbleView, DynamicAnimation.Y);

      // setFinalPosition is called twice and the later value, tooltipY, is the one the spring
      // settles at.
      springAnimation.setSpring(new SpringForce()
          .setFinalPosition(bubbleView.getY())
          .setDampingRatio(0.75F)
          .setStiffness(200.0F)
          .setFinalPosition(tooltipY));
      // The view fade-in and the spring on Y run together.
      bubbleView.startAnimation(animation);
      springAnimation.start();
    }
  }

  @Override public View getSnackBarContainer() {
    return fragmentContainer;
  }

  @Override public void showTitleAlertIcon() {
    accountWizardTitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_alert_triangle, 0, 0, 0);
  }

  @Override public void hideWizard() {
    accountWizardLayout.setVisibility(View.GONE);
  }

  @Override public void hidePageIndex() {
    // The page index and action views use INVISIBLE, which keeps their space so the panel layout
    // does not shift. hideWizard uses GONE to remove the whole panel.
    accountWizardIndexText.setVisibility(View.INVISIBLE);
  }

  @Override public void hideNextAction() {
    accountWizardNextAction.setVisibility(View.INVISIBLE);
  }

  @Override public void hideTitleAlertIcon() {
    accountWizardTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
  }

  @Override public void showNextAction() {
    accountWizardNextAction.setVisibility(View.VISIBLE);
  }

  @Override public void hidePreviousAction() {
    accountWizardPreviousAction.setVisibility(View.INVISIBLE);
  }

  @Override public void setDescriptionText(String text) {
    accountWizardDescriptionText.setText(text);
  }

  /**
   * Like the other section methods, this maps the section to a bar index through sections.
   */
  @Override public void markSectionTabSelected(@NotNull Section section) {
    bottomNavigationBar.setAsSelected(sections.indexOf(section));
  }

  /**
   * Hands off to the default start route and closes this screen.
   */
  public void exitToStart() {
    startRouter.startDefault();
    finish();
  }

  @Override public void showSectionBadge(Section section) {
    bottomNavigationBar.setBadgeVisibility(sections.indexOf(section), true);
  }

  @Override public void selectSectionTab(@NonNull Section section) {
    bottomNavigationBar.selectItem(sections.indexOf(section));
  }

  @Override public void setNextActionText(String text) {
    accountWizardNextAction.setText(text);
  }

  @Override public void showTitle(String text) {
    accountWizardTitleText.setText(text);
  }

  @Override public void setPreviousActionText(String text) {
    accountWizardPreviousAction.setText(text);
  }

  /**
   * Sets the text up to and including the first '/' in the medium font. For "2/5", indexOf('/') is
   * 1, so fontIndex is 2 and "2/" is styled. Text without '/' gives the range 0..0, which styles
   * nothing.
   */
  @Override public void setPageIndexText(String text) {
    final Spannable spannableText = new SpannableString(text);
    int fontIndex = text.indexOf('/') + 1;
    spannableText.setSpan(new TypefaceSpan(getString(R.string.font_family_medium)), 0, fontIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    accountWizardIndexText.setText(spannableText);
  }

  /**
   * The switch has only a default branch, so every message returns false.
   */
  @Override public boolean handleMessage(Message msg) {
    switch (msg.what) {

      default:
        return false;
    }
  }

  /**
   * Selects the Account tab and looks up its fragment right away. If the fragment exists, the URI
   * goes to its openActionUri promise. Otherwise the caller gets a promise already resolved with
   * null, and the URI is not opened.
   */
  @Override public Promise<Void, Void, Void> requestAction(String actionUri) {
    selectSectionTab(Section.ACCOUNT);
    final Fragment fragment = getSupportFragmentManager().findFragmentByTag(Section.ACCOUNT.toString());
    if (fragment != null) {
      return ((AccountDashboardFragment)fragment).openActionUri(actionUri);
    } else {
      return ((Deferred<Void, Void, Void>) deferredFactory.create()).resolve(null);
    }
  }

	/**
	 * The first pop discards the section on screen, which setSectionTitle pushed; the second gives
	 * the section to go back to, whose tab is then selected, and finishing is the other outcome.
	 * finishOnboardingFlow runs on every back press, the finishing one included (it does nothing
	 * while no onboarding page is shown).
	 */
	@Override public void onBackPressed() {
		backStack.pop();
		backStack.pop()
        .executeIfPresent(section -> bottomNavigationBar.selectItem(sections.indexOf(section)))
        .executeIfAbsent(this::finish);
    navigationPresenter.finishOnboardingFlow();
	}

  /**
   * The left wizard action continues the onboarding flow and the right one shows it; ids other
   * than these two are ignored.
   */
  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.action_left:
        navigationPresenter.continueOnboardingFlow();
        break;
      case R.id.action_right:
        navigationPresenter.showOnboardingFlow();
        break;

      default:
        break;
    }
  }

  /**
   * Sets the theme before super.onCreate, then restores state, then builds the view and wires it
   * to the presenter. After that it decides on the splash, restores the wizard and registers the
   * session receiver.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    setTheme(R.style.AppTheme);
    // super.onCreate runs inside WebViewPackageUninstalledHandler.safeCall. The lambda returns
    // Unit.INSTANCE to fit the Kotlin function type.
    WebViewPackageUninstalledHandler.INSTANCE.safeCall(Unit.INSTANCE, () -> {
        MainActivity.super.onCreate(savedInstanceState);
        return Unit.INSTANCE;
    });

    boolean isValid;
    // try to get drawable, if error occur it will throw Resources.NotFoundException
    // and avoid starting the application with invalid apk
    try {
      ContextCompat.getDrawable(MainActivity.this, R.drawable.icn_arrow_back_white);
      isValid = true;
    } catch(Resources.NotFoundException ex) {
      isValid = false;
    }

    if (!isValid) {
      // avoid starting, redirect the user to warning screen
      startActivity(new Intent(MainActivity.this, InvalidAppActivity.class));
      finish();
      return;
    }

    boolean wizardShown = false;
    if(savedInstanceState != null) {
      // A missing list gives an empty stack. Each saved name is turned back with Section.valueOf,
      // which throws on a name that is not a Section constant, so ["CONVERSATIONS","ACCOUNT"] is
      // rebuilt as those two sections in order.
      List<String> serialisedStack =
        savedInstanceState.getStringArrayList("state_current_stack");
      List<Section> stack =
        Stream.of(serialisedStack != null ? serialisedStack : new ArrayList<String>())
          .map(Section::valueOf)
          .collect(Collectors.toList());
      backStack =
        new BackStack<>(new ArrayList<>(stack));
      // Tells the presenter the permission feedback was already handled before recreation.
      if (savedInstanceState.getBoolean("state_location_permission_message_shown", false)) {
        navigationPresenter.markPermissionsHandled();
      }
      wizardShown = savedInstanceState.getBoolean("state_onboarding_wizard", false);
    }

    setContentView(R.layout.screen_main);
    // The toolbar is installed only for a logged-in user. When getSupportActionBar returns null,
    // withActionBar skips its action and titles set in setSectionTitle are dropped.
    boolean userLogged = isLoggedIn();
    if (userLogged) {
      setSupportActionBar((Toolbar) findViewById(R.id.action_bar));
      withActionBar(bar -> {
        bar.setDisplayHomeAsUpEnabled(false);
        bar.setDisplayShowHomeEnabled(false);
        bar.setTitle(getString(R.string.main_navigation_title_account));
        bar.setSubtitle("");
      });
    }
    // Attaching comes before handleIntent and selectInitialSection because both call into the
    // presenter, which calls back into this view. The initial section is the top of the restored
    // back stack.
    navigationPresenter.attachView(this);
    handleIntent(getIntent());
    navigationPresenter.selectInitialSection(backStack.peek());

    if (userLogged) {
      // The extra defaults to true. After any recreation the saved bundle carries
      // system_configuration_change as true, because onSaveInstanceState always writes it. A
      // rotation, for example, therefore skips the splash.
      boolean shouldShowAnimatedSplash = getIntent().getBooleanExtra("extra_main_activity_should_show_animated_splash", true)
          && (savedInstanceState == null || !savedInstanceState.getBoolean("system_configuration_change", false));
      if (shouldShowAnimatedSplash) {
        splashScreenAnimator.startAnimation(this);
      } else {
        // Signals the monitor directly when no splash runs, so listeners waiting on it, such as
        // phonebookSelectorListener, are not left waiting.
        splashFinishedMonitor.notifySplashFinished();
        getIntent().removeExtra("extra_main_activity_should_show_animated_splash");
      }
    }
    accountWizardPreviousAction.setOnClickListener(this);
    accountWizardNextAction.setOnClickListener(this);
    // wizardShown can only be true when savedInstanceState is non-null. getInt returns 0 when no
    // page was saved.
    if (wizardShown) {
      int currentItem = savedInstanceState.getInt("state_onboarding_wizard_page");
      navigationPresenter.handleOnboardingResult(currentItem);
    }

    // On each session-renewal broadcast, the tabs are rebuilt through the presenter and the theme
    // is reapplied. localBroadcastManager and activityTheme are not declared in this class.
    sessionReceiver = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        navigationPresenter.refreshTabs();
        activityTheme.apply();
      }
    };
    localBroadcastManager.registerReceiver(sessionReceiver, new IntentFilter("com.elrefen.messenger.action.session_data_renewed"));
  }

  /**
   * Undoes what onCreate set up: the presenter link, the session receiver and the splash-wait
   * subscriptions.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    navigationPresenter.detachView();
    localBroadcastManager.unregisterReceiver(sessionReceiver);
    disposables.dispose();
  }

  /**
   * The profile is refreshed only on the first open while the settings fragment is showing.
   * menuOpened blocks repeats until onPanelClosed.
   */
  @Override public boolean onMenuOpened(int featureId, Menu menu) {
    if (!menuOpened && visibleFragment.isPresent() && visibleFragment.get() instanceof UserDataSettingsFragment) {
        ((UserDataSettingsFragment)visibleFragment.get()).refreshProfile();
    }
    menuOpened = true;
    return super.onMenuOpened(featureId, menu);
  }

  /**
   * setIntent makes later getIntent calls see the new intent before it is handled.
   */
  @Override public void onNewIntent(Intent intent) {
    Logger.d("MainActivity", "onNewIntent");
    setIntent(intent);
    handleIntent(intent);
  }

  @Override public void onPanelClosed(int featureId, Menu menu) {
    super.onPanelClosed(featureId, menu);
    menuOpened = false;
  }

  /**
   * Mirrors onResume: the presenter and phone book listeners are removed, notifications are marked
   * as in background, and the visible fragment is flagged as not visible.
   */
  @Override public void onPause() {
    super.onPause();
    bubbleAnimatorSet.cancel();
    notificationsStates.setInBackground(true);
    notificationsStates.setInitialized(true);
    visibleFragment.ifPresent(fragment -> fragment.setStateVisible(false));
    navigationPresenter.removeListeners();
    showPhonebookSelectorDispatcher.removeListener(phonebookSelectorListener);
  }

  /**
   * Notifications are marked as in foreground only for a logged-in user. Otherwise the background
   * flag set in onPause stays.
   */
  @Override public void onPostResume() {
    super.onPostResume();
    if (isLoggedIn()) {
      notificationsStates.setInBackground(false);
      notificationsStates.setInitialized(true);
    }
    navigationPresenter.onResume();
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    navigationPresenter.handlePermissionsResult(requestCode, permissions, grantResults);
  }

  @Override public void onResume() {
    super.onResume();
    navigationPresenter.registerListeners();
    showPhonebookSelectorDispatcher.addListener(phonebookSelectorListener);
  }

  /**
   * Restores the visible flag that onPause cleared, setting it only if it is not already set.
   */
  @Override public void onResumeFragments() {
    super.onResumeFragments();
    navigationPresenter.onViewShown();
    visibleFragment.executeIfPresent(fragment -> {
      if (!fragment.isStateVisible()) {
        fragment.setStateVisible(true);
      }
    });
  }

  /**
   * Writes the keys onCreate reads back. The back stack is stored as enum names, and the wizard
   * page as the ordinal of the onboarding step, stored only when the presenter has a page.
   */
  @Override public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    List<String> serialisedStack = Stream.of(backStack.asList())
      .map(Enum::toString)
      .collect(Collectors.toList());

    savedInstanceState.putStringArrayList("state_current_stack", new ArrayList<>(serialisedStack));
    savedInstanceState.putBoolean("state_onboarding_wizard",
        accountWizardLayout.getVisibility() == View.VISIBLE);
    savedInstanceState.putBoolean("system_configuration_change", true);
    savedInstanceState.putBoolean("state_location_permission_message_shown",
        navigationPresenter.isPermissionsHandled());
    navigationPresenter.getOnboardingAccountPage()
      .ifPresent(page -> savedInstanceState.putInt("state_onboarding_wizard_page",
            page.getStep().ordinal()));
  }

  /**
   * Shows an info message in fragmentContainer with a settings action that opens this app's system
   * settings page.
   */
  public final void showFeedback(String message) {
    feedbackProvider.create(fragmentContainer, message)
        .setAction(R.string.generic_settings, view -> startSystemSettingsAction.openAppSettings(this))
        .setDuration(3)
        .buildInfo();
  }

  public final void logLifecycle(String message) {
    Logger.d("Activities lifecycle tracking", this + " " + message);
  }

  public boolean isLoggedIn() {
    return hasLoggedAccount.get();
  }

  /**
   * Is false while finishing or when no user is logged in. Calling equals on the expected action
   * also gives false for an intent with no action.
   */
  public final boolean isActionIntent(Intent intent, String action) {
    return !isFinishing() && action.equals(intent.getAction()) && isLoggedIn();
  }

  /**
   * True when any bit of flag is set in the intent's flags.
   */
  public final boolean hasIntentFlag(Intent intent, int flag) {
    return (intent.getFlags() & flag) != 0;
  }

	/**
	 * Logs the launch flags, then the if/else chain acts on only its first matching case. A
	 * logged-in Account action with the widget extra tracks trackTap and opens Account. The same
	 * extra without a matching action tracks trackEnterTap instead, and the restart and
	 * account-manager cases are then skipped. The two checks after the chain run for every intent.
	 */
	public final void handleIntent(Intent intent) {
    Logger.d("MainActivity", "handleIntent " + intent);
    if (intent != null) {
      logLifecycle("received intent is " + intent);
      logLifecycle("Intent.FLAG_ACTIVITY_SINGLE_TOP? " + hasIntentFlag(intent, Intent.FLAG_ACTIVITY_SINGLE_TOP));
      logLifecycle("Intent.FLAG_ACTIVITY_CLEAR_TOP? " + hasIntentFlag(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP));
      logLifecycle("Intent.FLAG_ACTIVITY_CLEAR_TASK? " + hasIntentFlag(intent, Intent.FLAG_ACTIVITY_CLEAR_TASK));
      logLifecycle("Intent.FLAG_ACTIVITY_NEW_TASK? " + hasIntentFlag(intent, Intent.FLAG_ACTIVITY_NEW_TASK));

      if (isActionIntent(intent, "com.elrefen.messenger.ACTION_START_FROM_PROFILE")) {
        logLifecycle("received intent from profile");
        navigationPresenter.openSettings();
      } else if (isActionIntent(intent, "com.elrefen.messenger.ACTION_START_FROM_CONVERSATIONS")) {
        logLifecycle("received intent from conversations");
        navigationPresenter.openConversations();
      } else if (isActionIntent(intent, "com.elrefen.messenger.ACTION_START_FROM_EXPLORE")) {
        logLifecycle("received intent from explore");
        navigationPresenter.openExplore();
      } else if (isActionIntent(intent, "com.elrefen.messenger.ACTION_START_FROM_ACCOUNT")) {
        if (intent.getBooleanExtra("extra_opened_from_widget", false)) {
          accountWidgetAnalyticsTracker.trackTap();
        }
        logLifecycle("received intent from account");
        navigationPresenter.openAccount();
        if (intent.getBooleanExtra("extra_account_flow_from_support_chat", false)) {
          navigationPresenter.handleOnboardingResult(0);
        }
      } else if (intent.getBooleanExtra("extra_opened_from_widget", false)) {
        accountWidgetAnalyticsTracker.trackEnterTap();
      } else if (intent.getBooleanExtra("extra_restart", false)) {
        logLifecycle("received intent with extra restart");
        // Restart goes to the start route only when the intent was not relaunched from recent
        // history, so reopening from history keeps this screen.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
          logLifecycle("received intent not launched from history");
          exitToStart();
        }
      } else if (intent.getBooleanExtra("extra_acount_manager", false)) {
        showAlertDialog(getString(R.string.error_generic_title),
            getString(R.string.error_more_one_message_dialog_without_brand,
                getString(R.string.messenger_app_name)),
            true);
      }
      // The switched-account extra is consumed only once the conversations fragment exists; until
      // then it stays on the intent.
      if (intent.getBooleanExtra("extra_account_switched", false) &&
          getSupportFragmentManager().findFragmentByTag(Section.CONVERSATIONS.toString()) != null) {
          intent.removeExtra("extra_account_switched");
      }
      String urlToShow = intent.getStringExtra("extra_show_account_dashboard_url");
      if (urlToShow != null) {
        logLifecycle("received intent to show dashboard");
        navigationPresenter.openAccountWithTarget(urlToShow);
      }
    }
	}

  /**
   * Rebuilds sections and the bar items in the same order, so tab index i and sections.get(i)
   * refer to the same section. The selection listener turns a tapped index back into its section.
   */
  @Override public void showSectionItems(@NotNull List<SectionNavigationItem> items) {
    sections.clear();
    BottomNavigationBarConfig config = new BottomNavigationBarConfig();
    for (SectionNavigationItem item : items) {
      sections.add(item.getSection());
      config.addItem(
          new BottomNavigationItem(item.getId(),
              item.getIconResource(),
              getString(item.getTitle())));
    }
    bottomNavigationBar.setItems(config);
    bottomNavigationBar.setOnItemSelectedListener(new BottomNavigationBar.OnItemSelectedListener() {
      @Override public void onItemSelected(int itemIndex) {
        // The assistant tab goes to its own presenter call and is neither tracked nor selected as
        // a section.
        if (Section.ASSISTANT.equals(sections.get(itemIndex))) {
            navigationPresenter.onAssistantTabTapped();
        } else {
            navigationPresenter.trackTabTapped(sections.get(itemIndex));
            navigationPresenter.selectSection(sections.get(itemIndex));
        }
      }

      @Override public void onItemReselected(int itemIndex) {
          navigationPresenter.onSectionReselected(sections.get(itemIndex));
      }
    });
  }

  @Override public void hideSectionBadge(Section section) {
    bottomNavigationBar.setBadgeVisibility(sections.indexOf(section), false);
  }

  /**
   * The three start*Screen methods launch AssistantMainActivity with a slide-up enter animation
   * and no exit animation.
   */
  private void startChatsScreen() {
    final Context appContext = this.getBaseContext();
    startActivity(AssistantMainActivity.Companion.createChatsIntent(appContext));
    overridePendingTransition(R.anim.open_assistan_slide_up, 0);
  }

  private void startSettingsScreen() {
    final Context appContext = this.getBaseContext();
    startActivity(AssistantMainActivity.Companion.createSettingsIntent(appContext));
    overridePendingTransition(R.anim.open_assistan_slide_up, 0);
  }

  private void startContactsScreen() {
    final Context appContext = this.getBaseContext();
    startActivity(AssistantMainActivity.Companion.createContactsIntent(appContext));
    overridePendingTransition(R.anim.open_assistan_slide_up, 0);
  }

  /**
   * Checks for a bar item at the section's index before reading its selection state.
   */
  @Override public boolean isSectionSelected(@NotNull Section section) {
    return bottomNavigationBar.getItem(sections.indexOf(section)) != null
        && bottomNavigationBar.getItem(sections.indexOf(section)).isSelected();
  }

  /**
   * The parent component must be an ApplicationInjectionComponent, or the cast throws
   * ClassCastException.
   */
  @Override public Injector<MainActivity> createInjector(
      AppInjectionComponent parentComponent) {
    return ((ApplicationInjectionComponent) parentComponent)
        .mainInjectionComponent(new AppActivityModule(this));
  }

  /**
   * Runs the action only when a support action bar is set.
   */
  public final void withActionBar(Func1<ActionBar> action) {
    final ActionBar bar = getSupportActionBar();
    if (bar != null) {
      action.call(bar);
    }
  }

  /**
   * Activity-scoped component that injects this activity and also serves as the component provider
   * for each fragment and dialog listed.
   */
  @ActivitySingleton
  public interface InjectionComponent
      extends Injector<MainActivity>, CommsModulesFragment.InjectionComponentProvider,
          PhoneBookFragment.InjectionComponentProvider, ExploreFragment.InjectionComponentProvider,
          PhoneBookPermissionFragment.InjectionComponentProvider,
          MultiplanEmptyCaseFragment.InjectionComponentProvider,
          ContactListFragment.InjectionComponentProvider,
          WebNavigationFragment.InjectionComponentProvider,
          AccountDashboardFragment.InjectionComponentProvider,
          AppRatingDialog.InjectionComponentProvider,
          PhoneBookSelectorDialogFragment.InjectionComponentProvider,
          UserAccountSelectorDialogFragment.InjectionComponentProvider,
          SearchEmptyCaseFragment.InjectionComponentProvider,
          UserDataSettingsFragment.InjectionComponentProvider {}
}
