/*
 * Shows the month_layout screen and holds no state beyond the standard onCreate.
 */
package com.alvolor.different.languages.camera.translators.kidsactivities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.blastvoice.speak.languages.R;

public class MonthActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.month_layout);
    }

}
