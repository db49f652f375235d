package unnamed;

import android.os.IInterface;

public interface RemoteCallback extends IInterface
{
    void registerCallbacks(String name, ObjectWrapper first, ObjectWrapper second);
}
