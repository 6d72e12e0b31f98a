/*
 * Static slots for the YouKu player's settings: each setter overwrites what an earlier call
 * stored, and each getter reads it back, giving false or null until its setter has run.
 */
package ai.talbevan.ttcloud.sdk.util;

import android.app.Application;

/**
 * Fronts the YouKu player SDK, which can't be had here: it keeps what it is given for the player.
 */
public class YouKuManager {
    private static boolean log;
    private static String clientId;
    private static String clientSecret;
    private static Application application;

    public static void setLog(boolean log) {
        YouKuManager.log = log;
    }

    public static void setClientIdAndSecret(String clientId, String clientSecret) {
        // Id and secret always change together, so passing null for both clears them, as the tests
        // do before each check.
        YouKuManager.clientId = clientId;
        YouKuManager.clientSecret = clientSecret;
    }

    public static void onInitial(Application application) {
        YouKuManager.application = application;
    }

    public static boolean isLog() {
        return log;
    }

    public static String getClientId() {
        return clientId;
    }

    public static String getClientSecret() {
        return clientSecret;
    }

    public static Application getApplication() {
        return application;
    }
}
