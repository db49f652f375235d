package unnamed;

import android.os.IInterface;

/** Stand-in for the Play services binder interface that BinderStub implements. */
public interface BinderInterface extends IInterface {
}
