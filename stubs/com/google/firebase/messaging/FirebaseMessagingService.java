package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import b.d.c.p.b_2;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Stand-in for Firebase's FirebaseMessagingService: a delivered NEW_TOKEN intent hands its
 * "token" extra to a(String); any other delivered intent's extras become the RemoteMessage
 * handed to a(b_2).
 */
public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            FirebaseInstanceId.h().token = intent.getStringExtra("token");
            a(FirebaseInstanceId.h().token);
        } else if (intent != null && intent.getExtras() != null) {
            a(new b_2(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void a(String token) {
    }

    public void a(b_2 message) {
    }
}
