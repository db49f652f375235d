package unnamed;

import android.os.IInterface;

/** ML Kit's ITextRecognizerCreator binder interface. */
public interface TextRecognizerCreator extends IInterface {
}
