/*
 * Binder interface with one call that passes a name and two ObjectWrapper-wrapped objects.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface RemoteCallback extends IInterface
{
    void registerCallbacks(String name, ObjectWrapper first, ObjectWrapper second);
}
