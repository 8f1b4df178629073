package com.elrefen.xmpp.log

/**
 * The XMPP module's logger: writes through the XmppLogger the app installs in [xmppLogger]
 * (nothing is written until then). Java reaches it as Logger.INSTANCE or Logger.instance, Kotlin
 * as Logger.
 */
object Logger {

    @JvmField
    val instance: Logger = this

    @JvmField
    var xmppLogger: XmppLogger = FakeXmppLogger()

    fun log(tag: String, message: String?) = xmppLogger.logInfo(tag, message)

    fun log(tag: String, message: String?, error: Throwable?) = xmppLogger.logInfo(tag, message, error)

    /**
     * elapsed is how long the logged operation took; the XmppLogger is given its start time.
     */
    fun logElapsed(tag: String, message: String?, elapsed: Long) =
        xmppLogger.logTimed(tag, message, System.currentTimeMillis() - elapsed)

    fun d(tag: String, message: String?) = debug(tag, message)

    fun debug(tag: String, message: String?) = xmppLogger.logDebug(tag, message)

    fun debug(tag: String, message: String?, error: Throwable?) = xmppLogger.logDebug(tag, message, error)

    fun info(tag: String, message: String?) = xmppLogger.logInfo(tag, message)

    fun warning(tag: String, message: String?) = xmppLogger.logWarning(tag, message)


    fun error(tag: String, message: String?) = xmppLogger.logError(tag, message)

    fun error(tag: String, message: String?, error: Throwable?) = xmppLogger.logError(tag, "$message: $error")
}
