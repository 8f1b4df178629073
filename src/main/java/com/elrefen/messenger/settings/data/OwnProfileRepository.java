/*
 * Loads the signed-in user's profile and uploads a new avatar, returning results as deferred
 * promises. loadOwnProfile waits for three asynchronous sources: the current user, the session
 * config and the user accounts. It then merges them into an OwnProfile, choosing which phone to
 * show by priority. uploadAvatar sends the raw image bytes and, on success, turns the server reply
 * into an Avatar, applies it to the cached current user and dispatches it to listeners. Two
 * methods share a profile flag in OwnProfileStorage: clearStorage sets it and isAvatarMissing
 * reads it.
 */
package com.elrefen.messenger.settings.data;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.elrefen.contacts.domain.avatar.ContactAvatar;
import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.DoneFilter;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailFilter;
import com.elrefen.deferred.MultipleResults;
import com.elrefen.deferred.OneReject;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.config.domain.MVNOSessionConfig;
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;
import com.elrefen.messenger.core.operations.apiResponse.common.UserAvatarInfo;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;
import com.elrefen.messenger.participants.domain.Avatar;
import com.elrefen.messenger.participants.domain.ParticipantPhone;
import com.elrefen.messenger.participants.mapper.ContactToParticipantMapper;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.settings.data.api.OwnProfileApiClient;
import com.elrefen.messenger.settings.data.api.operation.response.SetUserAvatarResponse;
import com.elrefen.messenger.settings.data.database.storage.OwnProfileStorage;
import com.elrefen.messenger.settings.domain.OwnProfile;
import com.elrefen.messenger.settings.domain.dispatcher.UserAvatarChangeDispatcher;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.phone.Phone;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.usersettings.data.UserSettingsRepository;

import javax.inject.Inject;

import kotlin.Unit;


/**
 * Repository for all operations related to the current user profile.
 */
public class OwnProfileRepository {

    public final DeferredManager deferredManager;
    public final CurrentUserRepository currentUserRepository;
    public final GetMVNOSessionConfig mvnoSessionConfigUseCase;
    public final PhoneFactory phoneFactory;
    public final OwnProfileApiClient ownProfileApiClient;
    public final ContactAvatarFactory contactAvatarFactory;
    public final ContactToParticipantMapper contactToParticipantMapper;
    public final UserAvatarChangeDispatcher userAvatarChangeDispatcher;
    public final ResourceProvider resourceProvider;
    public final AppUtils appUtils;
    public final GetUserAccounts getUserAccounts;
    public final UserSettingsRepository userSettingsRepository;
    /**
     * Holds the profile flag. Once set, isAvatarMissing reports false even when the user has no
     * avatar URL.
     */
    public final OwnProfileStorage ownProfileStorage;

    @Inject
    public OwnProfileRepository(DeferredManager deferredManager,
                                CurrentUserRepository currentUserRepository,
                                PhoneFactory phoneFactory,
                                GetMVNOSessionConfig mvnoSessionConfig,
                                OwnProfileApiClient ownProfileApiClient,
                                ContactAvatarFactory contactAvatarFactory,
                                ContactToParticipantMapper contactToParticipantMapper,
                                UserAvatarChangeDispatcher userAvatarChangeDispatcher,
                                ResourceProvider resourceProvider,
                                AppUtils appUtils,
                                GetUserAccounts getUserAccounts,
                                UserSettingsRepository userSettingsRepository,
                                OwnProfileStorage ownProfileStorage) {
        this.deferredManager = deferredManager;
        this.currentUserRepository = currentUserRepository;
        this.mvnoSessionConfigUseCase = mvnoSessionConfig;
        this.phoneFactory = phoneFactory;
        this.ownProfileApiClient = ownProfileApiClient;
        this.contactAvatarFactory = contactAvatarFactory;
        this.contactToParticipantMapper = contactToParticipantMapper;
        this.userAvatarChangeDispatcher = userAvatarChangeDispatcher;
        this.resourceProvider = resourceProvider;
        this.appUtils = appUtils;
        this.getUserAccounts = getUserAccounts;
        this.userSettingsRepository = userSettingsRepository;
        this.ownProfileStorage = ownProfileStorage;
    }

    /**
     * Load the information for the current user into a {@link OwnProfile} model object.
     * <p/>
     * @return {@link Promise} of an {@link OwnProfile} containing all information about the
     * current user.
     */
    public Promise<OwnProfile, Exception, Unit> loadOwnProfile() {
        // The three promises are awaited together, and MultipleResults keeps their argument order:
        // index 0 is the user, 1 is the session config and 2 is the accounts, whose result is not
        // read. If any of them rejects, the fail filter wraps the rejection value in a plain
        // Exception.
        return deferredManager.when(currentUserRepository.getAsync(),
                                    mvnoSessionConfigUseCase.execute(),
                                    getUserAccounts.execute())
                              .then((Done.Filter.Computation<MultipleResults, OwnProfile>) results -> {
            // These casts depend on the argument order passed to when above, so reordering those
            // calls breaks them.
            User user = (User) results.get(0).getResult();
            MVNOSessionConfig mVNOSessionConfig = (MVNOSessionConfig) results.get(1).getResult();
            OwnProfile ownProfile = new OwnProfile(user);
            User profileUser = ownProfile.getUser();
            // The phone stays empty unless one branch below picks a value, and the branches are
            // tried in order. When isRoamingAllowed is true, only the first branch can apply, even
            // if the config also carries a phone.
            Optional phone = Optional.empty();
            if (mVNOSessionConfig.isRoamingAllowed()) {
                phone = mVNOSessionConfig.getBrandName().map(text ->
                        phoneFactory.createPhoneFromNumber(text, true));
            } else if (mVNOSessionConfig.getPhone().isPresent()) {
                phone = mVNOSessionConfig.getPhone();
            } else if ((profileUser.getMainPhone().isPresent()
                    && profileUser.getMainPhone().get().isMobile())
                    && profileUser.getMainPhone().isPresent()) {
                phone = Optional.of(profileUser.getMainPhone().get().getPhone());
            }
            ownProfile.setPhone(phone);
            ownProfile.setLastModified(userSettingsRepository.getLastModified());
            // The version text is split into pieces. For example, with version name 1.2, the first
            // piece is the installed-version string formatted with 1.2 followed by ". ". A missing
            // version name is formatted as an empty string instead of failing.
            ownProfile.setVersionData(new OwnProfile.VersionData(
                    resourceProvider.getString(R.string.profile_version_installed, appUtils.getVersionName().orElse(
                            "")) + ". ",
                    resourceProvider.getString(R.string.profile_version_about),
                    "(" + appUtils.getChangeset() + "). ",
                    appUtils.isDebugBuild(),
                    null));
            // Msisdn and activation code are set only when the config has them, so absent values
            // keep whatever OwnProfile defaults to.
            mVNOSessionConfig.getMsisdn().ifPresent(ownProfile::setMsisdn);
            mVNOSessionConfig.getActivationCode().ifPresent(ownProfile::setActivationCode);
            // Visibility follows the same isRoamingAllowed value that chose the first phone
            // branch.
            ownProfile.setVisible(mVNOSessionConfig.isRoamingAllowed());
            return ownProfile;
        }, (Fail.Filter.Computation<OneReject, Exception>) reject -> new Exception((Throwable) reject.getReject()),
                                 MasterProgressUnitFunction.INSTANCE);
    }

    /**
     * Sets the profile flag, after which isAvatarMissing returns false for as long as the flag
     * stays set.
     */
    public void clearStorage() {
        ownProfileStorage.setProfileFlag();
    }

    /**
     * Returns true only when a cached current user exists, its avatar has no URL and the profile
     * flag is unset. With no cached user the result is false.
     */
    public boolean isAvatarMissing() {
        return currentUserRepository.get()
                .map(user ->
                        user.getAvatar().getUrl() == null && !ownProfileStorage.isProfileFlagSet())
                .orElse(Boolean.valueOf(false));
    }

    /**
     * A successful upload is mapped by mapAvatarResponse, with its side effects. Any ApiError
     * becomes a plain Exception through mapApiError.
     */
    public Promise<Avatar, Exception, Void> uploadAvatar(byte[] avatar) {
        return ownProfileApiClient.setUserAvatar(avatar)
                .then((DoneFilter) (Done.Filter.Computation<SetUserAvatarResponse, Avatar>) this::mapAvatarResponse,
                        (FailFilter) (Fail.Filter.Immediately<ApiError, Exception>) this::mapApiError);
    }

    /**
     * Builds the avatar from the URL and hash the server returned. It first applies the avatar to
     * the cached user, then dispatches it, so listeners reacting to the dispatch already see the
     * updated current user.
     */
    public final Avatar mapAvatarResponse(SetUserAvatarResponse response) {
        UserAvatarInfo responseAvatar = response.getAvatar();
        ContactAvatar contactAvatar = contactAvatarFactory.create(responseAvatar.getUrl(), responseAvatar.getHash());
        Avatar avatar = contactToParticipantMapper.toAvatar(contactAvatar);
        // Runs only when a current user is cached. Otherwise the avatar is still dispatched and
        // returned.
        currentUserRepository.get().ifPresent(new UserAvatarConsumer(avatar));
        userAvatarChangeDispatcher.dispatch(avatar);
        return avatar;
    }

    /**
     * Wraps the API error in a plain Exception whose message comes from MediaSessionCompat.describeError.
     */
    @NonNull
    public final Exception mapApiError(ApiError apiError) {
        return new Exception(MediaSessionCompat.describeError(apiError));
    }
}
