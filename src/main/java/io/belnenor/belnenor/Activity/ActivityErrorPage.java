package io.belnenor.belnenor.Activity;

import android.os.Bundle;

import io.belnenor.belnenor.R;
import k.j_2;

/**
 * Only sets the error page layout; no data or listeners are attached.
 */
public class ActivityErrorPage extends j_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_page);

    }
}
