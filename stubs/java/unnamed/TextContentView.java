// Stands for the text view that AndroidX's TextViewOnReceiveContentListener inserts received content into.
package unnamed;

import android.content.Context;

public interface TextContentView {
    CharSequence getText();

    Context getContext();
}
