package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Firebase's FirebaseMessaging: subscribing to a topic here only records the
 * topic.
 */
public class FirebaseMessaging {
    public static final FirebaseMessaging instance = new FirebaseMessaging();
    public final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Returns nothing, where Firebase returns a Task for the subscription.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
