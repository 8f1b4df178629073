/*
 * Mutable holder for login statistics: the login type, an install id and a pending-sign-up flag.
 */
package com.elrefen.messenger.global.novum.domain.model;

public class StatsContext {
    public LoginType loginType;

    public void setPlatform(String platform) {
    }

    public void setReferrer(String referrer) {
    }

    public void setEnabled(boolean enabled) {
    }

    public String installId;
    public boolean signUpPending;

    public void setInstallId(String installId) {
        this.installId = installId;
    }

    public void setSignUpPending(boolean signUpPending) {
        this.signUpPending = signUpPending;
    }

    public String getLoginTypeName() {
        // Returns the display text, not the constant name: AutoDetection gives "Auto-detection".
        // setLoginType must have run first, or loginType is still null.
        return loginType.toString();
    }

    public void setLoginType(String telcoLoginType) {
        // Expects the constant name, such as "LoginSocial", not the display text. "Login with
        // social" or any unknown name throws IllegalArgumentException, and null throws
        // NullPointerException.
        loginType = LoginType.valueOf(telcoLoginType);
    }

    public enum LoginType {
        VerificationNumber("Verification number"),
        AutoDetection("Auto-detection"),
        LoginWithPassword("Login with password"),
        LoginSocial("Login with social"),
        Login4P("4P"),
        Default("Default");

        public final String type;

        LoginType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }
    }

}
