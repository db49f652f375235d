// Stands for AppCompat's AppCompatCallback (the real interface).
package unnamed;

import androidx.appcompat.app.AppCompatCallback;

public interface DelegateCallback extends AppCompatCallback {
}
