/*
 * Displays the leaderboard layout by resource id and holds no logic of its own.
 */
package io.belnenor.belnenor.Activity;

import android.os.Bundle;

import io.belnenor.belnenor.R;

public class ActivityLeaderboard extends androidx.appcompat.app.AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);
    }
}
