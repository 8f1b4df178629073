/*
 * Replies to a request with the keys of the remote config as the features list, observed on the
 * main thread.
 */
package com.elrefen.web.bridge

import com.elrefen.remoteconfig.domain.GetRemoteConfig
import com.elrefen.remoteconfig.domain.RemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class GetRemoteConfigMessageHandler @Inject constructor(
    private val webMessageSender: WebMessageSender,
    private val getRemoteConfig: GetRemoteConfig
) : MessageHandler<Empty> {

    private lateinit var disposable: Disposable

    override fun handle(message: Message<Empty>) {
        // retry(1) resubscribes once and doOnError sits after it, so an error is sent only when
        // the second attempt also fails; the empty error consumer keeps RxJava from treating that
        // error as unhandled.
        disposable = getRemoteConfig.observe()
            .observeOn(AndroidSchedulers.mainThread())
            .retry(1)
            .doOnError { error ->
                webMessageSender.send(
                    message.error(ErrorType.INTERNAL_ERROR, error.message ?: "Unexpected Error")
                )
            }
            .subscribe({
                // Disposing on the first item means only the first emitted config is answered;
                // later emissions never reach the page.
                disposable.dispose()
                webMessageSender.send(message.response(it.asRemoteConfigResponse()))
            }, { })
    }

    private fun RemoteConfig.asRemoteConfigResponse() = RemoteConfigResponse(features = allKeys)
}
