package common;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's plain content screens (ActivityContent): an AppCompat activity. */
public class BaseActivity extends AppCompatActivity {
}
