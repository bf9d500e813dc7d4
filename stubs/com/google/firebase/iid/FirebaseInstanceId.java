package com.google.firebase.iid;

/**
 * Stand-in for Firebase's FirebaseInstanceId: h() is the instance, a() the token that the
 * messaging service was last handed (null until one arrives).
 */
public class FirebaseInstanceId {
    public static final FirebaseInstanceId instance = new FirebaseInstanceId();
    public String token;

    public static FirebaseInstanceId h() {
        return instance;
    }

    public String a() {
        return token;
    }
}
