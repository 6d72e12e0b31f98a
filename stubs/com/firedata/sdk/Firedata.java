package com.firedata.sdk;

import java.util.UUID;

/**
 * Stand-in for the Firedata analytics SDK, which no registry serves: only the install id.
 */
public class Firedata {
    private static final String GUID = UUID.randomUUID().toString();

    /**
     * A random id, made once per process.
     */
    public static String getGuid() {
        return GUID;
    }
}
