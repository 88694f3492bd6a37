/*
 * Shows a static error page by inflating activity_error_page; it holds no logic or state.
 */
package io.belnenor.belnenor.Activity;

import android.os.Bundle;

import io.belnenor.belnenor.R;

public class ActivityErrorPage extends androidx.appcompat.app.AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_page);

    }
}
