package com.alvolor.different.languages.camera.translators.activities;

import a.b.k.h;

import android.os.Bundle;

import com.blastvoice.speak.languages.R;

/**
 * Shows the static policies layout only.
 */
public class PrivacyPolicyActivity extends h{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_policies);
    }
}
