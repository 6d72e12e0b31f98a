/*
 * A static slot for one Context: setContext overwrites it, and getContext gives null until the
 * first setContext.
 */
package ai.talbevan.ttcloud.sdk.util;

import android.content.Context;

/**
 * Holds the application context that TtCloudManager.init hands in.
 */
public class TsdContextHolder {
    private static Context context;

    public static void setContext(Context context) {
        TsdContextHolder.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
