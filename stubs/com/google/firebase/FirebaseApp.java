package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseApp; initializeApp has nothing to do.
 */
public class FirebaseApp {
    public static void initializeApp(Context context) {
    }
}
