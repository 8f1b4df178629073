/*
 * Reads and changes which phone line subscription is active for the user, through the
 * subscriptions API. Both a fetch and a successful change write the chosen subscription id into
 * MVNOSessionConfigRepository via updateDomain. A change then renews the session and, only after
 * the renewal succeeds, notifies own-profile listeners. Fetching has no network follow-up and only
 * maps the response.
 */
package com.elrefen.messenger.settings.data;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.DoneFilter;
import com.elrefen.deferred.DonePipe;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailFilter;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository;
import com.elrefen.messenger.login.interactor.RenewSession;
import com.elrefen.messenger.settings.data.api.PhoneLineSubscriptionsApiClient;
import com.elrefen.messenger.settings.data.api.domain.PhoneLineSubscriptionDTO;
import com.elrefen.messenger.settings.data.api.operation.response.GetPhoneLineSubscriptionsResponse;
import com.elrefen.messenger.settings.domain.PhoneLineSubscription;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.EmptyApiResult;
import com.elrefen.statistics.analytics.SessionOrigin;

import java.util.List;

import javax.inject.Inject;


public class PhoneLineSubscriptionsRepository {

    public final PhoneLineSubscriptionsApiClient apiClient;
    public final OwnProfileChangeDispatcher ownProfileChangeDispatcher;
    public final RenewSession renewSession;
    public final MVNOSessionConfigRepository mvnoSessionConfigRepository;

    @Inject
    public PhoneLineSubscriptionsRepository(PhoneLineSubscriptionsApiClient apiClient,
                                            OwnProfileChangeDispatcher ownProfileChangeDispatcher,
                                            RenewSession renewSession,
                                            MVNOSessionConfigRepository mvnoSessionConfigRepository) {
        this.apiClient = apiClient;
        this.ownProfileChangeDispatcher = ownProfileChangeDispatcher;
        this.renewSession = renewSession;
        this.mvnoSessionConfigRepository = mvnoSessionConfigRepository;
    }

    /**
     * The returned promise resolves only after three steps finish in order: the API call, the
     * session renewal and the listener notification.
     */
    public Promise<Void, Exception, Void> setPhoneLineSubscription(PhoneLineSubscription phoneLineSubscription) {
        return apiClient.setPhoneLineSubscription(phoneLineSubscription.getId())
                .then((FailFilter) ((Fail.Filter.Computation<ApiError, Exception>) apiError ->
                        new RuntimeException("Failed trying to change phone line subscription to : "
                                + phoneLineSubscription.getId())))
                .then((DonePipe) ((Done.Pipe.Network<EmptyApiResult, Object, Object, Object>) emptyApiResult -> {
                    // The local domain id is updated before the session is renewed, so the renewal
                    // runs after the new id is stored.
                    mvnoSessionConfigRepository.updateDomain(phoneLineSubscription.getId());
                    // Renew the session so the new primary line is applied, then notify profile listeners
                    return renewSession.execute(SessionOrigin.PRIMARY_LINE_SUBSCRIPTION_SET)
                            .then(GetSessionInfoFailedFilter.INSTANCE)
                            .then((DoneFilter) ((Done.Filter.Immediately<Void, Void>) result -> {
                                // Runs only when the renewal chain resolves. A failed renewal
                                // rejects the returned promise without notifying listeners.
                                ownProfileChangeDispatcher.notifyListeners();
                                return result;
                            }));
                }));
    }

    /**
     * On success the response is mapped by mapSubscriptions, which also updates the stored domain
     * id. Every ApiError becomes the same generic Exception.
     */
    public Promise<List<PhoneLineSubscription>, Exception, Void> fetchPhoneLineSubscriptions() {
        return apiClient.getPhoneLineSubscriptions()
                .then((DoneFilter) (Done.Filter.Computation<GetPhoneLineSubscriptionsResponse, List>) this::mapSubscriptions,
                   (FailFilter) (Fail.Filter.Computation<ApiError, Exception>) apiError ->
                           new Exception("Failed getting phone line subscriptions"));
    }

    /**
     * Keeps the server's order and copies only the id and selected flag of each DTO. The first
     * selected entry decides the stored domain id. For example, with A unselected, B selected and
     * C selected, B's id is stored. If nothing is selected, or the list is empty, the stored id is
     * left unchanged.
     */
    public final List<PhoneLineSubscription> mapSubscriptions(GetPhoneLineSubscriptionsResponse response) {
        List<PhoneLineSubscription> phoneLineSubscriptions =
                Stream.of(response.getSubscriptions())
                        .map(dto ->
                                new PhoneLineSubscription(dto.getId(), dto.isSelected()))
                        .collect(Collectors.toList());
        PhoneLineSubscription selectedSubscription = null;
        for (PhoneLineSubscription phoneLineSubscription : phoneLineSubscriptions) {
            if (phoneLineSubscription.isSelected()) {
                selectedSubscription = phoneLineSubscription;
                break;
            }
        }
        if (selectedSubscription != null) {
            mvnoSessionConfigRepository.updateDomain(selectedSubscription.getId());
        }
        return phoneLineSubscriptions;
    }
}
