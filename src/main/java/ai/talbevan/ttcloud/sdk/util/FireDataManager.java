/*
 * A one-call static wrapper over Firedata, with no state of its own.
 */
package ai.talbevan.ttcloud.sdk.util;

import com.firedata.sdk.Firedata;

public class FireDataManager {
    /**
     * The analytics id of this install, the same one Firedata.getGuid() gives.
     */
    public static String getGuid() {
        return Firedata.getGuid();
    }
}
