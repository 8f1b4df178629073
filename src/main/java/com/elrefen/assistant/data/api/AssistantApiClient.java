/*
 * Wraps assistant-related backend requests sent through Neo and turns their raw responses into app
 * models. Each fetching method builds a request object, executes it, and chains a promise filter:
 * success is mapped by AssistantNotificationsApiDataMapper or the card response, and ApiError
 * failures become AssistantError. Both card lookups share fetchCard. Marking a notification as
 * seen only logs failures, and requesting a conversation config goes through a retrying call whose
 * failure type is Exception.
 */
package com.elrefen.assistant.data.api;

import android.support.v4.media.session.MediaSessionCompat;

import com.elrefen.android.utils.Pair;
import com.elrefen.assistant.data.api.models.AssistantConversationConfigResponse;
import com.elrefen.assistant.data.api.models.GetInternalCardResponse;
import com.elrefen.assistant.data.api.models.GetNotificationDataResponse;
import com.elrefen.assistant.data.api.models.GetUnreadNotificationsResponse;
import com.elrefen.assistant.data.api.requests.GetNotificationCardRequest;
import com.elrefen.assistant.data.api.requests.GetNotificationDataRequest;
import com.elrefen.assistant.data.api.requests.GetOnboardingCardRequest;
import com.elrefen.assistant.data.api.requests.GetUnreadNotificationsRequest;
import com.elrefen.assistant.data.api.requests.MarkNotificationAsSeenRequest;
import com.elrefen.assistant.data.api.requests.RequestConversationConfigRequest;
import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.commons.base.Either;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.DoneFilter;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailCallback;
import com.elrefen.deferred.FailFilter;
import com.elrefen.deferred.Promise;
import com.elrefen.directline.model.Activity;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.ApiRequest;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;


public class AssistantApiClient {
    public final Neo neo;
    public final AssistantNotificationsApiDataMapper dataMapper;

    @Inject
    public AssistantApiClient(Neo neo, AssistantNotificationsApiDataMapper dataMapper) {
        this.neo = neo;
        this.dataMapper = dataMapper;
    }

    /**
     * Success is mapped by mapUnreadNotifications, which drops entries without an event. Failures
     * become AssistantServerError or AssistantGenericError through mapError. The casts only adapt
     * the method references to the filter types that then expects.
     */
    public Promise<List<AssistantNotification>, AssistantError, Void> getUnreadNotifications() {
        return neo.execute(new GetUnreadNotificationsRequest())
                .then((DoneFilter) (Done.Filter.Computation<GetUnreadNotificationsResponse, List<AssistantNotification>>) dataMapper::mapUnreadNotifications,
                        (FailFilter) (Fail.Filter.Computation<ApiError, AssistantError>) dataMapper::mapError);
    }

    /**
     * The id is sent unchanged. The response's single notification goes through the same mapping
     * as unread ones, including JSON-encoding its event.
     */
    public Promise<AssistantNotification, AssistantError, Void> getNotificationData(
            String notificationId) {
        GetNotificationDataRequest request =
                new GetNotificationDataRequest(notificationId);
        return neo.execute(request)
                .then((DoneFilter) (Done.Filter.Computation<GetNotificationDataResponse, AssistantNotification>) dataMapper::mapNotificationData,
                        (FailFilter) (Fail.Filter.Computation<ApiError, AssistantError>) dataMapper::mapError);
    }

    public Promise<Activity, AssistantError, Void> getOnboardingCard(String cardId) {
        GetOnboardingCardRequest request = new GetOnboardingCardRequest(cardId);
        return fetchCard(request);
    }


    /**
     * Fire-and-forget: no promise is returned, so callers cannot tell success from failure. An
     * error is only written to the log under the "AssistantApiClient" tag.
     */
    public void markNotificationAsSeen(Integer notificationId) {
        neo.execute(new MarkNotificationAsSeenRequest(notificationId))
                .fail((FailCallback) (Fail.Immediately<ApiError>) error -> Logger
                        .error("AssistantApiClient",
                                "Error markNotificationAsSeen: " + MediaSessionCompat.describeError(error)));
    }

    /**
     * The predicate given to executeWithRetry is true when the result is an error (Left). A
     * success is reduced to a pair of the response's aura id and token, in that order. The raw
     * Promise cast lets the result be returned with Exception as its failure type once
     * ErrorFilters.TO_EXCEPTION has handled errors.
     */
    public Promise<Pair<String, String>, Exception, Void> requestConversationConfig(boolean expireExistingConversations) {
        RequestConversationConfigRequest request = new RequestConversationConfigRequest(expireExistingConversations);
        return (Promise) neo.executeWithRetry(request,
                        (Function1<Either<ApiError, AssistantConversationConfigResponse>, Boolean>) Either::isLeft)
                .then((Done.Filter.Computation<AssistantConversationConfigResponse, Pair<String, String>>) response ->
                        new Pair<>(response.getAuraId(), response.getToken()), ErrorFilters.TO_EXCEPTION);
    }

    public Promise<Activity, AssistantError, Void> getNotificationCard(String cardId) {
        GetNotificationCardRequest request = new GetNotificationCardRequest(cardId);
        return fetchCard(request);
    }

    /**
     * Shared by the onboarding and notification card lookups, since both requests produce a
     * GetInternalCardResponse. Its activity becomes the result, and errors are mapped the same way
     * as in the notification calls.
     */
    public final Promise<Activity, AssistantError, Void> fetchCard(
            ApiRequest<GetInternalCardResponse> request) {
        return neo.execute(request)
                .then((DoneFilter) (Done.Filter.Computation<GetInternalCardResponse, Activity>) GetInternalCardResponse::getActivity,
                        (FailFilter) (Fail.Filter.Computation<ApiError, AssistantError>) dataMapper::mapError);
    }
}
