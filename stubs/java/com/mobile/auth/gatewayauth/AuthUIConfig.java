/*
 * Plain stand-in for the one-tap sign-in SDK (com.mobile.auth.gatewayauth), a carrier sign-in service that
 * is not rebuilt here; a small own replacement written from the project's callers. The look of the
 * service's sign-in page, as the caller sets it; the stand-in keeps it but shows no page.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

/**
 * Holds only the eight settings the callers set. Any setting left unset stays false, 0 or null,
 * and no getter reads the values back, whereas the SDK's configuration offers many more options
 * and styles its sign-in page with them.
 */
public class AuthUIConfig {
    private final boolean privacyState;
    private final boolean statusBarHidden;
    private final int statusBarColor;
    private final boolean lightColor;
    private final boolean navHidden;
    private final boolean navReturnHidden;
    private final Drawable logoImgDrawable;
    private final Drawable logBtnBackgroundDrawable;

    private AuthUIConfig(Builder builder) {
        privacyState = builder.privacyState;
        statusBarHidden = builder.statusBarHidden;
        statusBarColor = builder.statusBarColor;
        lightColor = builder.lightColor;
        navHidden = builder.navHidden;
        navReturnHidden = builder.navReturnHidden;
        logoImgDrawable = builder.logoImgDrawable;
        logBtnBackgroundDrawable = builder.logBtnBackgroundDrawable;
    }

    public static class Builder {
        private boolean privacyState;
        private boolean statusBarHidden;
        private int statusBarColor;
        private boolean lightColor;
        private boolean navHidden;
        private boolean navReturnHidden;
        private Drawable logoImgDrawable;
        private Drawable logBtnBackgroundDrawable;

        public Builder setPrivacyState(boolean privacyState) {
            this.privacyState = privacyState;
            return this;
        }

        public Builder setStatusBarHidden(boolean statusBarHidden) {
            this.statusBarHidden = statusBarHidden;
            return this;
        }

        public Builder setStatusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder setLightColor(boolean lightColor) {
            this.lightColor = lightColor;
            return this;
        }

        public Builder setNavHidden(boolean navHidden) {
            this.navHidden = navHidden;
            return this;
        }

        public Builder setNavReturnHidden(boolean navReturnHidden) {
            this.navReturnHidden = navReturnHidden;
            return this;
        }

        public Builder setLogoImgDrawable(Drawable logoImgDrawable) {
            this.logoImgDrawable = logoImgDrawable;
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable logBtnBackgroundDrawable) {
            this.logBtnBackgroundDrawable = logBtnBackgroundDrawable;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
