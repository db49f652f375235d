package unnamed;

import android.view.View;

/** Stand-in for the ads SDK's listener told when an ad view is attached or detached. */
public interface ViewAttachListener {

    void onAttach(View view);

    void detach();
}
