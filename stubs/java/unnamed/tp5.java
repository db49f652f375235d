package unnamed;

import android.os.IInterface;

/** Stand-in for the vision INativeTextRecognizerCreator binder interface. */
public interface tp5 extends IInterface {
}
