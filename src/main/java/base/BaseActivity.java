package base;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the plain screens (ActivityAboutUs, ActivityNotificationAndSounds): an AppCompatActivity. */
public class BaseActivity extends AppCompatActivity {
}
