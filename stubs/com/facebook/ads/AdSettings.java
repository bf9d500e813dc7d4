package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's AdSettings; the stand-in runs in one process only.
 */
public class AdSettings {
    public enum MultiprocessSupportMode {
        MULTIPROCESS_SUPPORT_MODE_OFF
    }

    /**
     * Ignores the mode, which the Audience Network SDK stores and acts on.
     */
    public static void setMultiprocessSupportMode(MultiprocessSupportMode mode) {
    }
}
