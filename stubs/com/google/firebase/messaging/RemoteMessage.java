package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for Firebase's RemoteMessage: bundle holds the delivered extras, data the data map
 * once the app has built it.
 */
public class RemoteMessage {
    public Bundle bundle;
    public Map<String, String> data;

    public RemoteMessage(Bundle extras) {
        this.bundle = extras;
    }
}
