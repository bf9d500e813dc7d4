/*
 * Shows the static all_policies layout and nothing else, with no logic, state or navigation of its
 * own.
 */
package com.alvolor.different.languages.camera.translators.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.blastvoice.speak.languages.R;

public class PrivacyPolicyActivity extends AppCompatActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_policies);
    }
}
