package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Firebase's FirebaseMessaging: a() is the instance, a(topic) subscribes, which
 * here only records the topic.
 */
public class FirebaseMessaging {
    public static final FirebaseMessaging instance = new FirebaseMessaging();
    public final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging a() {
        return instance;
    }

    public void a(String topic) {
        topics.add(topic);
    }
}
