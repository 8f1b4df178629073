/*
 * Walks the application's whole injection graph by reflection and checks that every screen it can
 * inject comes out with all of its @Inject fields set. The walk starts twice: once at the
 * application component and once at the login component taken from the login session. For each
 * interface method, walk either injects a target, when the method is void with one parameter, or
 * calls the method to get a child component and walks that. A child is called with modules built
 * by module() and carries down the activity and fragment it targets, so deeper injections reuse
 * the same objects. Errors and empty fields go into one shared list, which a single assertion
 * reports at the end.
 */
package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.FragmentModule;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.global.novum.ioc.LoginComponent;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Every screen component that the real graph (built as MessengerApplication builds it) hands out,
 * and the fragment and login components those hand out in turn: each injects its activity,
 * fragment, receiver, service or view with every @Inject field set. An activity's component is
 * also the InjectionComponentProvider that each fragment its code names asks its host for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox: the app sets a JVM-wide URL handler once
@Config(application = ApplicationStartTest.Started.class)
public class ScreenComponentsTest {

  private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
  /**
   * Collected rather than thrown, so one run lists every broken component path instead of stopping
   * at the first one.
   */
  private final List<String> failures = new ArrayList<>();
  /**
   * Counts checkInjected calls; the final assertion uses it to show the walk actually reached the
   * graph.
   */
  private int injected;

  @Test
  public void everyComponentInjectsItsScreen() throws Exception {
    ApplicationInjectionComponent graph = app.getAppInjectionComponent();
    Activity host = Robolectric.buildActivity(FragmentActivity.class).get();
    walk(graph, ApplicationInjectionComponent.class, null, host, null, "");
    // The login component is only reachable through the session's acquire(), so it gets its own
    // walk, and its failures carry a "loginSession." prefix.
    walk(graph.loginSession().acquire(), LoginComponent.class, null, host, null, "loginSession.");
    assertEquals(String.join("\n", failures), 0, failures.size());
    // Guards against a walk that silently visits nothing, for example if isComponent stopped
    // matching any interface. The test would then pass with no failures even though nothing was
    // checked.
    assertEquals(true, injected > 100);
  }

  /** Calls each component method of the interface and injects what each component injects. */
  private void walk(Object component, Class<?> type, Class<?> injects, Activity host, Object fragment, String path) {
    for (Method method : type.getMethods()) {
      String name = path + method.getName();
      try {
        // A void method with exactly one parameter is treated as an injection method; every other
        // method is either a component factory or skipped.
        if (method.getReturnType() == void.class && method.getParameterCount() == 1) {
          // An erased inject(Object) gives no usable type, so the class that the parent's
          // component method was resolved to stands in as the type to inject.
          Class<?> param = method.getParameterTypes()[0] == Object.class ? injects : method.getParameterTypes()[0];
          if (Modifier.isAbstract(param.getModifiers())) {
            continue; // injected through its subclasses' components
          }
          // The host or fragment is reused when its type fits. That way the object injected is the
          // very one the parent's modules were built around, rather than a fresh instance.
          Object target = param.isInstance(host) ? host : param.isInstance(fragment) ? fragment : create(param, host);
          method.invoke(component, target);
          checkInjected(target, name);
          continue;
        }
        // Methods that return neither nothing nor a component, such as plain providers, are not
        // walked.
        if (!isComponent(method.getReturnType())) {
          continue;
        }
        // For example, a method returning FooActivity.InjectionComponent targets FooActivity. An
        // activity target then gets its own built activity, while any other target keeps the
        // parent's host.
        Class<?> target = target(method);
        Activity activity = target != null && Activity.class.isAssignableFrom(target)
            ? Robolectric.buildActivity(target.asSubclass(Activity.class)).get() : host;
        // Only a concrete fragment target gets a fresh fragment. Otherwise the fragment passed
        // down from the parent is kept, possibly null.
        Object made = target != null && Fragment.class.isAssignableFrom(target)
            && !Modifier.isAbstract(target.getModifiers()) ? create(target, activity) : fragment;
        Object[] args = new Object[method.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
          // Every parameter of a component factory method is a module, built around the activity
          // and fragment chosen just above.
          args[i] = module(method.getParameterTypes()[i], activity, made);
        }
        Object child = method.invoke(component, args);
        walk(child, method.getReturnType(), target, activity, made, name + ".");
        // The class equality holds only when the activity was built for this exact target, so
        // components injecting a superclass are skipped here.
        if (activity instanceof IoCActivity && activity.getClass() == target) {
          ((IoCActivity) activity).injector = (Injector<?>) child;
          for (Class<?> provider : fragmentProviders(target)) {
            try { // as the fragment asks its host
              Object provided = ((IoCActivity) activity).injectorOfType(provider);
              // A provider that the component itself already implements has just been walked, so
              // only providers served by a separate object are walked again.
              if (!provider.isAssignableFrom(method.getReturnType())) {
                walk(provided, provider, null, activity, null, name + "." + provider.getSimpleName() + ".");
              }
            } catch (ClassCastException e) {
              failures.add(name + ": " + e);
            }
          }
        }
      } catch (Throwable e) {
        // Reflective calls wrap the real error in an InvocationTargetException, so the cause is
        // reported when there is one.
        Throwable cause = e.getCause() != null ? e.getCause() : e;
        failures.add(name + ": " + cause);
      }
    }
  }

  private void checkInjected(Object target, String name) throws IllegalAccessException {
    injected++;
    // Climbs every superclass up to Object, because @Inject fields declared in base classes must
    // be filled too. Static fields are left out.
    for (Class<?> type = target.getClass(); type != Object.class; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        if (field.isAnnotationPresent(Inject.class) && !Modifier.isStatic(field.getModifiers())) {
          field.setAccessible(true);
          if (field.get(target) == null) {
            failures.add(name + ": " + type.getSimpleName() + "." + field.getName() + " not injected");
          }
        }
      }
    }
  }

  /** A component type: it injects something or hands out further components. */
  private static boolean isComponent(Class<?> type) {
    // Only interfaces under the app's package count. Anything else, including library types and
    // classes, ends the recursion at once.
    if (!type.isInterface() || !type.getName().startsWith("com.elrefen")) {
      return false;
    }
    for (Method method : type.getMethods()) {
      // An interface counts as a component when some method injects, or when some method returns
      // another component, checked recursively.
      if ((method.getReturnType() == void.class && method.getParameterCount() == 1) || isComponent(method.getReturnType())) {
        return true;
      }
    }
    return false;
  }

  /** The class a component method's component injects: X for X.InjectionComponent or Injector of X. */
  private static Class<?> target(Method method) {
    Class<?> injected = injected(method.getGenericReturnType());
    // Falls back to the enclosing class when no Injector type argument is found. It returns null
    // for a top-level interface that neither extends Injector nor is nested in a class.
    return injected != null ? injected : method.getReturnType().getEnclosingClass();
  }

  private static Class<?> injected(Type type) {
    // For example, an interface extending Injector<BarActivity> resolves to BarActivity.
    // Superinterfaces are searched depth-first and the first match wins.
    if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == Injector.class) {
      return (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
    }
    if (type instanceof Class) {
      for (Type parent : ((Class<?>) type).getGenericInterfaces()) {
        if (injected(parent) != null) {
          return injected(parent);
        }
      }
    }
    return null;
  }

  /** The InjectionComponentProvider of each fragment the activity's class names: the fragment casts its host's component to it. */
  private static Set<Class<?>> fragmentProviders(Class<?> activity) throws Exception {
    Set<Class<?>> providers = new LinkedHashSet<>();
    // Loads the activity's own .class file, found next to it by its simple name. Its bytes are
    // read as ISO-8859-1 so that each byte becomes one character and the class names it references
    // can be matched as text.
    try (InputStream in = activity.getResourceAsStream(activity.getName().substring(activity.getName().lastIndexOf('.') + 1) + ".class")) {
      // Matches internal class names such as com/elrefen/x/Y; $ is included so that nested classes
      // match too.
      Matcher names = Pattern.compile("com/elrefen/[\\w/$]+").matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
      while (names.find()) {
        try {
          // The class is loaded without being initialised, so no static code of the named class
          // runs during the scan.
          Class<?> named = Class.forName(names.group().replace('/', '.'), false, activity.getClassLoader());
          // Only fragments are searched for a nested InjectionComponentProvider. The LinkedHashSet
          // drops names met more than once and keeps their first-seen order.
          for (Class<?> nested : Fragment.class.isAssignableFrom(named) ? named.getDeclaredClasses() : new Class<?>[0]) {
            if (nested.getSimpleName().equals("InjectionComponentProvider")) {
              providers.add(nested);
            }
          }
        } catch (ClassNotFoundException notAClass) {
          // a package or member name
        }
      }
    }
    return providers;
  }

  /** The constructor with the fewest parameters: getConstructors() gives them in an order that differs between JVMs. */
  private static Constructor<?> constructor(Class<?> type) {
    // Ties in the parameter count are broken by the constructor's text, so every JVM picks the
    // same one. get() throws when a class has no public constructor, and walk records that as a
    // failure.
    return Arrays.stream(type.getConstructors())
        .min(Comparator.<Constructor<?>>comparingInt(Constructor::getParameterCount).thenComparing(Constructor::toString)).get();
  }

  private Object module(Class<?> type, Activity activity, Object fragment) throws Exception {
    // Any declared type that AppActivityModule can fill, including its supertypes, gets one
    // wrapped around the current activity.
    if (type.isAssignableFrom(AppActivityModule.class)) {
      return new AppActivityModule(activity);
    }
    if (type == FragmentModule.class) {
      return new FragmentModule((Fragment) fragment);
    }
    Constructor<?> constructor = constructor(type);
    Object[] args = new Object[constructor.getParameterCount()];
    for (int i = 0; i < args.length; i++) {
      Class<?> param = constructor.getParameterTypes()[i];
      // The fragment is checked before the activity, and the activity's support FragmentManager is
      // used for a FragmentManager parameter. Every other parameter receives the application.
      args[i] = param.isInstance(fragment) ? fragment : param.isInstance(activity) ? activity
          : param == FragmentManager.class ? ((FragmentActivity) activity).getSupportFragmentManager() : app;
    }
    return constructor.newInstance(args);
  }

  @SuppressWarnings("unchecked")
  private Object create(Class<?> type, Activity host) throws Exception {
    if (Activity.class.isAssignableFrom(type)) {
      // Activities and services are built by Robolectric without running their lifecycle, so only
      // their constructors have run when they are injected.
      return Robolectric.buildActivity((Class<? extends Activity>) type).get();
    }
    if (Service.class.isAssignableFrom(type)) {
      return Robolectric.buildService((Class<? extends Service>) type).get();
    }
    Constructor<?> constructor = constructor(type);
    Object[] args = new Object[constructor.getParameterCount()];
    for (int i = 0; i < args.length; i++) {
      Class<?> param = constructor.getParameterTypes()[i];
      // A Context gets the host activity, and WorkerParameters get a random id with empty data and
      // no tags. Any other parameter is passed as null.
      args[i] = param == Context.class ? host : param == WorkerParameters.class ? new WorkerParameters(UUID.randomUUID(),
          Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, null, null, null, null, null) : null;
    }
    return constructor.newInstance(args);
  }
}
