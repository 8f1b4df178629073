/*
 * Gson-mapped holder for the social invitation subject, text and URL; each field stays null when
 * its JSON key is absent.
 */
package com.elrefen.messenger.session;

import com.google.gson.annotations.SerializedName;

public class InvitationConfig {

    @SerializedName("invitationSocialSubject")
    public String invitationSocialSubject;
    @SerializedName("invitationSocialText")
    public String invitationSocialText;
    @SerializedName("invitationSocialUrl")
    public String invitationSocialUrl;

}
