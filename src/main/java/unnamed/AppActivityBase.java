package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's activities (main screen, video playback, crop). */
public class AppActivityBase extends AppCompatActivity {
}
