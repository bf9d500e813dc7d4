package com.google.firebase.iid;

/**
 * Stand-in for Firebase's FirebaseInstanceId: getToken() is the token that the messaging
 * service was last handed (null until one arrives).
 */
public class FirebaseInstanceId {
    public static final FirebaseInstanceId instance = new FirebaseInstanceId();
    public String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }
}
