/*
 * Singleton session store. It keeps auth data and the user profile as objects in the
 * KeyValueStore, along with a marketing opt-in flag. Login state is derived from the stored auth
 * data rather than kept as a separate value.
 */
package com.fenrozo.nativecore;

import androidx.annotation.Nullable;

import com.fenrozo.nativecore.data.AuthData;
import com.fenrozo.nativecore.data.UserProfile;
import com.fenrozo.nativecore.utils.KeyValueStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SessionManager {

    private static final String AUTH_DATA = "auth_data";
    private static final String USER_PROFILE = "user_profile";
    private static final String MARKETING_OPT_IN = "marketing_opt_in";

    private final KeyValueStore store;

    @Inject
    public SessionManager(KeyValueStore store) {
        this.store = store;
    }

    @Nullable
    public AuthData getAuthData() {
        return store.getObject(AUTH_DATA, AuthData.class);
    }

    public void setAuthData(@Nullable AuthData authData) {
        store.putObject(AUTH_DATA, authData);
    }

    @Nullable
    public UserProfile getUserProfile() {
        return store.getObject(USER_PROFILE, UserProfile.class);
    }

    public void setUserProfile(@Nullable UserProfile userProfile) {
        store.putObject(USER_PROFILE, userProfile);
    }

    /**
     * An unset flag reads as false, so after removeMarketingOptIn the flag also reads false.
     */
    public boolean getMarketingOptIn() {
        return store.getBoolean(MARKETING_OPT_IN, false);
    }

    public void setMarketingOptIn(boolean optIn) {
        store.putBoolean(MARKETING_OPT_IN, optIn);
    }

    public void removeMarketingOptIn() {
        store.remove(MARKETING_OPT_IN);
    }

    /**
     * Logged in means that auth data exists and has a non-null access token; auth data without a
     * token counts as logged out.
     */
    public boolean isLoggedIn() {
        AuthData authData = getAuthData();
        return authData != null && authData.getAccessToken() != null;
    }
}
