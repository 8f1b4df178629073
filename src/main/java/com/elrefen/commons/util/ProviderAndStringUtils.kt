/*
 * Gathers standalone helpers that the JvmMultifileClass and JvmName annotations compile into one
 * facade class named ProviderAndStringUtils. One group wires dependencies, either by null-checking
 * what a module method returns or by wrapping a factory in DoubleCheck. A second group builds
 * strings through concatenation or StringBuilder appends. A third covers parcels, collections,
 * array copies, regex matching and logging. The functions share no state and can be called in any
 * order, but each one that takes a StringBuilder changes the caller's builder in place.
 */
@file:JvmMultifileClass
@file:JvmName("ProviderAndStringUtils")

package com.elrefen.commons.util

import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.maps.zza
import com.google.android.gms.internal.maps.zzc
import com.elrefen.commons.ui.adapter.ProgressDialogProviderForBaseActivity
import com.elrefen.commons.ui.adapter.ResourceProviderForBaseActivity
import com.elrefen.connectivitydiagnostics.domain.ConnectivityDiagnosticsManager_Factory
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.AirplaneModeCase_Factory
import com.elrefen.core.adapter.commons.CommonsActivityModule
import com.elrefen.core.adapter.commons.CommonsActivityModule_ProvideFeedbackProviderFactory
import com.elrefen.core.adapter.commons.ProgressDialogProviderForBaseActivityAdapter
import com.elrefen.core.adapter.commons.ResourceProviderForBaseActivityAdapter
import com.elrefen.directline.model.Activity
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.ActivityModule_ProvideActivityContextFactory
import com.elrefen.ioc.ActivityModule_ProvideActivityFactory
import com.elrefen.messenger.migration.domain.CredentialsMigrator
import com.elrefen.messenger.migration.domain.ObSpecificCredentialsMigrator
import com.elrefen.messenger.migration.ioc.MigrationModule
import com.elrefen.messenger.ui.ScreenTransitionController_Factory
import com.elrefen.ui.theme.domain.ApplyActivityTheme_Factory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import java.io.IOException
import java.io.Writer
import java.util.ResourceBundle
import javax.inject.Provider
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import org.joda.time.format.PeriodFormatterBuilder

/**
 * The adapter is built fresh on every call and passed to the module. Preconditions.checkNotNull
 * throws a NullPointerException with the given message if the module returns null.
 */
fun provideProgressDialogProvider(module: CommonsActivityModule): ProgressDialogProviderForBaseActivity = Preconditions.checkNotNull(module.provideProgressDialogProviderForBaseActivity(ProgressDialogProviderForBaseActivityAdapter()), "Cannot return null from a non-@Nullable @Provides method")

fun provideResourceProvider(module: CommonsActivityModule): ResourceProviderForBaseActivity = Preconditions.checkNotNull(module.provideResourceProviderForBaseActivity(ResourceProviderForBaseActivityAdapter()), "Cannot return null from a non-@Nullable @Provides method")

fun provideCredentialsMigrator(module: MigrationModule): CredentialsMigrator = Preconditions.checkNotNull(module.bindCredentialsMigrator(ObSpecificCredentialsMigrator()), "Cannot return null from a non-@Nullable @Provides method")

/**
 * Multiplies before dividing, and Int division truncates toward zero. For example, (7, 3, 2, 1)
 * gives 21 / 2 = 10, plus 1, so 11. A divisor of 0 throws ArithmeticException, and a product that
 * overflows wraps around before the division.
 */
fun scaleAndOffsetInt(value: Int, factor: Int, divisor: Int, offset: Int) = value * factor / divisor + offset

/**
 * A null value becomes the string "null", so stringLengthPlus(null, 1) returns 5.
 */
fun stringLengthPlus(value: Any?, extra: Int) = value.toString().length + extra

/**
 * Both the addition and the multiplication wrap on overflow. For example, "ab".hashCode() is 97 *
 * 31 + 98 = 3105, so seed 1 and factor 2 give 6212.
 */
fun hashCodeScaled(text: String, seed: Int, factor: Int) = (text.hashCode() + seed) * factor

/**
 * The binder is read before `also` recycles the parcel, so the parcel must not be used after this
 * call.
 */
fun readObjectWrapper(parcel: Parcel) = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()).also { parcel.recycle() }

/**
 * Returns result, not the previous mapping that put returns; that previous mapping is discarded.
 */
fun putCharAndReturn(value: Char, map: HashMap<Any?, Any?>, key: Any?, result: Char): Char? = result.also { map.put(key, value) }

/**
 * Capacity is only the initial buffer size, and a negative value throws. Null text appends as
 * "null", so (8, "id=", 5) gives "id=5".
 */
fun concatIntStringInt(capacity: Int, text: String?, number: Int) = StringBuilder(capacity).append(text).append(number).toString()

fun concatIntStringIntStringInt(capacity: Int, text: String?, number: Int, text2: String?, number2: Int) = StringBuilder(capacity).append(text).append(number).append(text2).append(number2).toString()

fun concatIntStringString(capacity: Int, text: String?, text2: String?) = StringBuilder(capacity).append(text).append(text2).toString()

fun concatThreeStringsWithCapacity(capacity: Int, text: String?, text2: String?, text3: String?) = StringBuilder(capacity).append(text).append(text2).append(text3).toString()

fun concatFourStringsWithCapacity(capacity: Int, text: String?, text2: String?, text3: String?, text4: String?) = StringBuilder(capacity).append(text).append(text2).append(text3).append(text4).toString()

/**
 * toHexString prints the unsigned two's-complement form, so -1 becomes "ffffffff". The return
 * value is the builder's whole contents, not just the hex digits.
 */
fun appendHex(value: Int, builder: StringBuilder) = builder.append(Integer.toHexString(value)).toString()

/**
 * Looks up the declared method exceptionLabel by reflection and makes it accessible before
 * invoking it on the view. If the method does not exist, getDeclaredMethod throws
 * NoSuchMethodException. The returned string is the whole builder, which now ends with the label.
 */
fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder) = builder.append(RecyclerView::class.java.getDeclaredMethod("exceptionLabel").apply { isAccessible = true }.invoke(view)).toString()


/**
 * Kotlin concatenation turns a null part into "null", so ("a", 1, null) gives "a1null".
 */
fun concatStringIntString(text: String?, number: Int, text2: String?) = text + number + text2

fun concatStringLong(text: String?, number: Long) = text + number

fun concatStringObject(text: String?, value: Any?) = text + value

fun concatStringObjectString(text: String?, value: Any?, text2: String?) = text + value + text2

fun concatStringObjectStringObject(text: String?, value: Any?, text2: String?, value2: Any?) = text + value + text2 + value2

fun concatStringObjectStringString(text: String?, value: Any?, text2: String?, text3: String?) = text + value + text2 + text3

fun concatStringString(text: String?, text2: String?) = text + text2

fun concatStringStringString(text: String?, text2: String?, text3: String?) = text + text2 + text3

/**
 * Appends to the caller's builder and returns everything it holds, including any earlier contents.
 */
fun appendIntString(builder: StringBuilder, number: Int, text: String?) = builder.append(number).append(text).toString()

fun appendLongString(builder: StringBuilder, number: Long, text: String?) = builder.append(number).append(text).toString()

fun appendObjectChar(builder: StringBuilder, value: Any?, c: Char) = builder.append(value).append(c).toString()

fun appendObjectString(builder: StringBuilder, value: Any?, text: String?) = builder.append(value).append(text).toString()

fun appendStringString(builder: StringBuilder, text: String?, text2: String?) = builder.append(text).append(text2).toString()

fun appendStringStringString(builder: StringBuilder, text: String?, text2: String?, text3: String?) = builder.append(text).append(text2).append(text3).toString()

fun appendBooleanString(builder: StringBuilder, flag: Boolean, text: String?) = builder.append(flag).append(text).toString()

/**
 * Returns the builder itself rather than a String, so the caller can keep appending. The
 * newBuilder helpers below work the same way.
 */
fun newBuilderFromChar(c: Char) = StringBuilder().append(c)


fun newBuilderFromMixed(text: String?, number: Int, text2: String?, number2: Int, text3: String?) = StringBuilder().append(text).append(number).append(text2).append(number2).append(text3)

fun newBuilderFromLongString(text: String?, number: Long, text2: String?) = StringBuilder().append(text).append(number).append(text2)

/**
 * The value and the map entry go into the caller's collections. The returned list is a new, empty
 * list that does not contain value. The Int key is boxed.
 */
fun addToListAndMapEntry(list: ArrayList<Any?>, value: Any?, key: Int, map: MutableMap<Any?, Any?>, mapValue: Any?, capacity: Int): ArrayList<Any?> {
    list.add(value)
    map.put(key, mapValue)
    return ArrayList(capacity)
}

/**
 * Unlike addToListAndMapEntry, the new list returned here already holds listItem as its only
 * element.
 */
fun createListAndMapEntry(key: Int, map: MutableMap<Any?, Any?>, value: Any?, capacity: Int, listItem: Any?): ArrayList<Any?> {
    map.put(key, value)
    return ArrayList<Any?>(capacity).also { it.add(listItem) }
}

/**
 * DoubleCheck.provider memoizes the factory, so the first get() creates the instance and every
 * later get() returns that same instance. The other DoubleCheck wrappers in this file behave the
 * same way.
 */
fun provideFeedbackProvider(module: CommonsActivityModule, contextProvider: Provider<*>) = DoubleCheck.provider(CommonsActivityModule_ProvideFeedbackProviderFactory(module, contextProvider))

fun provideActivityContextProvider(module: ActivityModule) = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory(module))

fun provideConnectivityDiagnosticsManager(connectionMonitor: Provider<*>, runConnectivityDiagnostic: Provider<*>) = DoubleCheck.provider(ConnectivityDiagnosticsManager_Factory(connectionMonitor, runConnectivityDiagnostic))

fun provideAirplaneModeCase(telephonyInfo: Provider<*>, connectivityDiagnosticsTracker: Provider<*>, showAirplaneModeEnabledFeedback: Provider<*>) = DoubleCheck.provider(AirplaneModeCase_Factory(telephonyInfo, connectivityDiagnosticsTracker, showAirplaneModeEnabledFeedback))

fun provideScreenTransitionController(screenAnalyticsTrackerProvider: Provider<*>, activityProvider: Provider<*>, lastShownScreenProvider: Provider<*>, jobDispatcherProvider: Provider<*>) = DoubleCheck.provider(ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider))

/**
 * The copy length is total minus both removed counts. For example, total 10, removedBefore 2 and
 * removedAfter 3 copy 5 elements. A negative length, or a range past either array's end, throws
 * IndexOutOfBoundsException, and incompatible array types throw ArrayStoreException.
 */
fun copyArrayRange(total: Int, removedBefore: Int, removedAfter: Int, src: Any, srcPos: Int, dest: Any, destPos: Int) = System.arraycopy(src, srcPos, dest, destPos, total - removedBefore - removedAfter)

@Throws(RemoteException::class)
fun writeInterfaceToParcel(transactor: zza, binder: IInterface?, code: Int) {
    // The parcel comes from transactor.zza() and must be written before it is handed to zzb with
    // the transaction code. Swapping these steps would send the parcel without the interface in
    // it.
    val parcel = transactor.zza()
    zzc.zza(parcel, binder)
    transactor.zzb(code, parcel)
}

@Throws(RemoteException::class)
fun writeBooleanToParcel(transactor: zza, flag: Boolean, code: Int) {
    // Follows the same sequence as writeInterfaceToParcel: obtain the parcel, write the flag, then
    // hand it to zzb with the code.
    val parcel = transactor.zza()
    zzc.writeBoolean(parcel, flag)
    transactor.zzb(code, parcel)
}

fun appendActivityDescription(activity: Activity, value: Any?, builder: StringBuilder, text: String?, text2: String?) {
    // The output of formatValue comes first, followed by text and text2 in that order.
    builder.append(activity.formatValue(value)).append(text).append(text2)
}

fun appendSimpleClassName(c: Class<*>, builder: StringBuilder, text: String?) {
    builder.append(c.simpleName).append(text)
}

@Throws(IOException::class)
fun writeConcatenated(text: String?, text2: String?, writer: Writer) = writer.write(text + text2)

fun appendStringCharString(builder: StringBuilder, text: String?, c: Char, text2: String?) {
    builder.append(text).append(c).append(text2)
}

fun appendFourStrings(builder: StringBuilder, text: String?, text2: String?, text3: String?, text4: String?) {
    builder.append(text).append(text2).append(text3).append(text4)
}

// Uses Java's regex split so trailing empty entries are dropped as in String.split(String).
fun configurePeriodFormatter(bundle: ResourceBundle, key: String, delimiter: String, builder: PeriodFormatterBuilder, names: Array<String>?) {
    // The delimiter is treated as a regular expression, so characters such as "." or "|" must be
    // escaped. ResourceBundle.getString throws MissingResourceException when the key is absent.
    builder.appendSuffix(names, (bundle.getString(key) as java.lang.String).split(delimiter))
}

/**
 * Sets ignore duplicates, so the set may grow by fewer than four elements.
 */
fun addFourToSet(set: MutableSet<Any?>, value: Any?, value2: Any?, value3: Any?, value4: Any?) {
    set.add(value)
    set.add(value2)
    set.add(value3)
    set.add(value4)
}

/**
 * Regex.matches requires the entire input to match, not just a part of it: "a+" matches "aaa" but
 * not "aab". The pattern is compiled again on every call, and an invalid pattern throws
 * PatternSyntaxException.
 */
fun matchesRegex(value: Any, type: String, pattern: String, input: CharSequence) = Regex(pattern).matches(input)

/**
 * The result comes only from field.get applied to number.
 */
fun getBooleanFlag(field: Flags.BooleanFlagField, number: Int, name: String): Boolean = field.get(number)

fun newBuilderWithCapacityFour(capacity: Int, text: String?, text2: String?, text3: String?, text4: String?) = StringBuilder(capacity).append(text).append(text2).append(text3).append(text4)

fun newBuilderStringIntString(text: String?, number: Int, text2: String?) = StringBuilder().append(text).append(number).append(text2)

fun newBuilderStringObjectString(text: String?, value: Any?, text2: String?) = StringBuilder().append(text).append(value).append(text2)

fun newBuilderStringString(text: String?, text2: String?) = StringBuilder().append(text).append(text2)

fun newBuilderStringStringString(text: String?, text2: String?, text3: String?) = StringBuilder().append(text).append(text2).append(text3)

fun provideActivityProvider(module: ActivityModule) = DoubleCheck.provider(ActivityModule_ProvideActivityFactory(module))

fun provideApplyActivityTheme(activityProvider: Provider<*>, themeOverrideProvider: Provider<*>) = DoubleCheck.provider(ApplyActivityTheme_Factory(activityProvider, themeOverrideProvider))

fun appendThreeStrings(builder: StringBuilder, text: String?, text2: String?, text3: String?) {
    builder.append(text).append(text2).append(text3)
}

/**
 * Goes through the ExoPlayer Log wrapper, whose own log level can suppress the message. The tag is
 * the last parameter, and the message is text followed by number.
 */
fun logDebugStringInt(text: String?, number: Int, tag: String?) = Log.d(tag, text + number)

fun logVerboseStringObject(text: String?, value: Any?, tag: String?) {
    // Uses android.util.Log directly rather than the ExoPlayer wrapper that the neighbouring
    // helpers use.
    android.util.Log.v(tag, text + value)
}

fun logDebugStringString(text: String?, text2: String?, tag: String?) = Log.d(tag, text + text2)
