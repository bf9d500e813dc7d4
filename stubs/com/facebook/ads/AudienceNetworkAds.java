package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network SDK's initialiser; there is nothing to initialise.
 */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
