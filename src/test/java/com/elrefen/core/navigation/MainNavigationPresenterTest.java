/*
 * Builds a MainNavigationPresenter under Robolectric with real section navigation and placeholders
 * for every other collaborator. The real parts are the section business logic, its state storage,
 * and config repositories over one SharedPreferences file. A dynamic proxy stands in for the view
 * and logs each call into shown. After each presenter call the test idles the main looper, so work
 * posted there runs before anything is asserted. Tests then compare which sections were marked and
 * titled, and in what order.
 */
package com.elrefen.core.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.elrefen.assistant.config.AssistantConfigKeyValueStorage;
import com.elrefen.assistant.config.AssistantConfigRepository;
import com.elrefen.assistant.config.AssistantFlags;
import com.elrefen.assistant.config.GetAssistantConfig;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.core.navigation.config.domain.MainNavigationConfigRepository;
import com.elrefen.core.navigation.config.storage.SPMainNavigationConfigStorage;
import com.elrefen.core.navigation.data.SectionNavigationStateStorage;
import com.elrefen.core.navigation.domain.GetSectionNavigationState;
import com.elrefen.core.navigation.domain.ReloadSectionNavigationItems;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.core.navigation.domain.SectionNavigationBusinessLogic;
import com.elrefen.core.navigation.domain.SetCurrentSection;
import com.elrefen.core.navigation.model.provider.NavigationItemsProvider;
import com.elrefen.core.navigation.presenter.MainNavigationPresenter;
import com.elrefen.core.navigation.view.MainNavigationEmptyView;
import com.elrefen.core.navigation.view.MainNavigationView;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.R;
import com.elrefen.messenger.assistant.usecase.IsAssistantEnabled;
import com.elrefen.messenger.multiplan.storage.MultiplanRepository;
import com.elrefen.messenger.multiplan.storage.MultiplanStorage;
import com.elrefen.messenger.multiplan.usecase.ioc.ShouldShowSwitchAccountTooltip;
import com.elrefen.messenger.ui.animation.SplashFinishedMonitor;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;
import com.elrefen.testing.ImmediateJobDispatcher;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main screen shows the section the user selects, through the app's section navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainNavigationPresenterTest {

  /**
   * Each entry is a view method name followed by its arguments as Arrays.toString gives them, for
   * example "markSectionTabSelected[ACCOUNT]"; calls with no arguments record just the name.
   */
  private final List<String> shown = new ArrayList<>();
  private MainNavigationView view;
  private MainNavigationPresenter presenter;

  @Before public void setUp() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // This one "main" preferences file backs the key-value storage, the tweak storage, the tweak
    // repository and the navigation config storage, so they all read and write the same data.
    SharedPreferences prefs = context.getSharedPreferences("main", Context.MODE_PRIVATE);
    DeferredFactory deferredFactory = new DeferredFactory();
    // Jobs run synchronously on the calling thread; the same dispatcher is handed to the key-value
    // storage and to the presenter.
    ImmediateJobDispatcher jobs = new ImmediateJobDispatcher();
    SharedPreferencesKeyValueStorage keyValueStorage =
        new SharedPreferencesKeyValueStorage(deferredFactory, prefs, jobs);
    GetAssistantConfig assistantConfig = new GetAssistantConfig(
        new AssistantConfigRepository(new AssistantConfigKeyValueStorage(keyValueStorage)));
    // Assistant enablement comes from real flags, config and tweak repositories, and it is passed
    // both to the section logic and to the presenter. Only TweakStatusDispatcher is a placeholder.
    IsAssistantEnabled isAssistantEnabled = new IsAssistantEnabled(new AssistantFlags(),
        assistantConfig, new TweakRepository(new SharedPreferencesBasedTweakStorage(prefs, deferredFactory),
            prefs, unused(TweakStatusDispatcher.class)));
    // The module's provider methods are called directly, so the objects are built the way the
    // app's injection would build them, without a graph.
    SectionNavigationModule module = new SectionNavigationModule();
    // This single sections instance is shared by GetSectionNavigationState, SetCurrentSection and
    // ReloadSectionNavigationItems, so a section set through one is seen by the others.
    SectionNavigationBusinessLogic sections = module.provideSectionNavigationBusinessLogic(
        module.provideSectionNavigationStateRepository(new SectionNavigationStateStorage(deferredFactory)),
        new MainNavigationConfigRepository(new SPMainNavigationConfigStorage(prefs)),
        new NavigationItemsProvider(), isAssistantEnabled);
    view = (MainNavigationView) Proxy.newProxyInstance(MainNavigationView.class.getClassLoader(),
        new Class<?>[] {MainNavigationView.class}, (proxy, method, args) -> {
          shown.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
          // View methods returning boolean get false, because a proxy handler that returns null
          // for a primitive return type makes the proxy throw NullPointerException; every other
          // method gets null.
          return method.getReturnType() == boolean.class ? false : null;
        });
    // Arguments are positional and must match the constructor's order. Interface placeholders from
    // unused() throw on any call, so the test fails if the section path reaches one. Class
    // placeholders are objects whose constructor never ran, so their fields hold default values.
    presenter = new MainNavigationPresenter(unused(com.elrefen.commons.concurrent.BusQueue.class),
        unused(com.elrefen.messenger.phoneinfo.interactor.SendPhoneInfo.class),
        unused(com.elrefen.messenger.permissions.handler.InitialPermissionsHandler.class),
        unused(com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportConversationActionCommand.class),
        unused(com.elrefen.messenger.pendingtasks.PendingTasksRepositoriesFactory.class),
        () -> { }, unused(com.elrefen.messenger.multiaccount.usecase.IsMultiAccountEnabled.class),
        assistantConfig, unused(com.elrefen.messenger.assistant.notification.AssistantNotificationHandler.class),
        unused(com.elrefen.AppRatingNotificationHandler.class), jobs,
        unused(com.elrefen.messenger.config.usecase.GetMVNOSessionConfig.class),
        () -> unused(com.elrefen.messenger.pim.interactor.EnableAndRequestPIMSync.class),
        unused(com.elrefen.secure.usecase.IsSetPinNeeded.class), hockeyAppKey -> { },
        unused(com.elrefen.messenger.service.usecase.SetUpSyncServices.class),
        unused(com.elrefen.messenger.DroidAgent.class),
        unused(com.elrefen.messenger.DroidAgentPermissionsHandler.class),
        new MainNavigationEmptyView(deferredFactory),
        new ShouldShowSwitchAccountTooltip(new MultiplanRepository(new MultiplanStorage(keyValueStorage)),
            new com.elrefen.messenger.multiaccount.usecase.GetUserAccounts() {
              // The async lookup throws, so using it fails the test; getAccounts answers with an
              // empty list for the tooltip check.
              @Override public com.elrefen.deferred.Promise<List<com.elrefen.messenger.multiaccount.domain.model.UserAccount>, Void, Void> execute() {
                throw new UnsupportedOperationException();
              }
              @Override public List<com.elrefen.messenger.multiaccount.domain.model.UserAccount> getAccounts() {
                return Collections.emptyList();
              }
            }),
        unused(com.elrefen.messenger.multiplan.view.MultiplanFeedbackProvider.class),
        unused(com.elrefen.core.navigation.presenter.OnboardingNavigationPresenter.class),
        new GetSectionNavigationState(sections), new SetCurrentSection(sections),
        unused(com.elrefen.userevents.domain.usecases.SendUserEvent.class),
        unused(com.elrefen.statistics.analytics.MainNavigationTracker.class),
        new ReloadSectionNavigationItems(sections), new SplashFinishedMonitor(),
        unused(com.elrefen.messenger.deeplinking.domain.PopDeferredDeepLinkUri.class),
        unused(com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallback.class),
        () -> true, unused(com.elrefen.messenger.permissions.ContactsPermissionsManager.class),
        unused(com.elrefen.core.navigation.presenter.ExecutePendingTasks.class),
        unused(com.elrefen.messenger.settings.usecase.ShouldHighlightSettings.class),
        isAssistantEnabled, new com.elrefen.messenger.settings.ui.AvatarTooltipListenerHandler(),
        new com.elrefen.explore.content.usecase.UpdateExploreState() {
          // Explore state updates are no-ops, so starting or stopping them on attach or detach has
          // no effect.
          @Override public void start() { }
          @Override public void stop() { }
        }, Observable::never,
        unused(com.elrefen.chat.interactor.SyncConversationUnread.class),
        () -> unused(com.elrefen.messenger.phonebooks.ContactPermissionsAfterSelectingLocalPhonebookHandler.class));
  }

  @Test public void theInitialSectionIsShownAndASelectedSectionReplacesIt() {
    presenter.attachView(view);
    // Runs the work the presenter posted to the main looper, so the view calls exist before they
    // are checked.
    shadowOf(Looper.getMainLooper()).idle();
    // The recorded list is the failure message, which shows what the view did receive.
    assertTrue(shown.toString(), shown.contains("markSectionTabSelected[ACCOUNT]"));

    // Cleared so that the exact-list assertion below sees only the calls caused by selecting
    // EXPLORE.
    shown.clear();
    presenter.selectSection(Section.EXPLORE);
    shadowOf(Looper.getMainLooper()).idle();

    // Order matters: the tab is marked first, then the title is set with the section and the
    // string resource id of its title.
    assertEquals(Arrays.asList("markSectionTabSelected[EXPLORE]",
        "setSectionTitle[EXPLORE, " + R.string.main_navigation_title_explore + "]"), shown);
  }

  @Test public void aSectionSelectedBeforeTheViewAttachesIsShownOnceItDoes() {
    presenter.selectSection(Section.SETTINGS);
    shadowOf(Looper.getMainLooper()).idle();
    // Before attachView the proxy is not the presenter's view, so nothing is recorded even after
    // the looper runs.
    assertEquals(Collections.emptyList(), shown);

    presenter.attachView(view);
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(shown.toString(), shown.contains("markSectionTabSelected[SETTINGS]"));
    // The items come in the order the navigation provider built them, independent of the section
    // selected before attach.
    assertEquals(Arrays.asList(Section.ACCOUNT, Section.EXPLORE, Section.CONVERSATIONS, Section.SETTINGS),
        sectionsOf(presenter));
  }

  /**
   * Copies each navigation item's section into a list, keeping the presenter's order.
   */
  private static List<Section> sectionsOf(MainNavigationPresenter presenter) {
    List<Section> sections = new ArrayList<>();
    for (com.elrefen.core.navigation.model.SectionNavigationItem item : presenter.getNavigationItems()) {
      sections.add(item.getSection());
    }
    return sections;
  }

  /** A collaborator the section path never calls: built without running its constructor. */
  @SuppressWarnings("unchecked")
  private static <T> T unused(Class<T> type) {
    // An interface gets a proxy that throws UnsupportedOperationException named after whichever
    // method is called.
    if (type.isInterface()) {
      return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
          (proxy, method, args) -> {
            throw new UnsupportedOperationException(method.getName());
          });
    }
    // A concrete class gets an instance from sun.misc.Unsafe.allocateInstance, which skips every
    // constructor. Such a class then needs none of its own dependencies. The Unsafe singleton is
    // read from its private theUnsafe field by reflection.
    try {
      Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
      Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
      theUnsafe.setAccessible(true);
      return (T) unsafeClass.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), type);
    } catch (ReflectiveOperationException e) {
      // Any reflective failure, such as Unsafe being absent, becomes an AssertionError and fails
      // the test during setup.
      throw new AssertionError(e);
    }
  }
}
