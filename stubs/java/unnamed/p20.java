package unnamed;

import android.content.Context;
import android.os.IBinder;

/**
 * Stand-in for Play services DynamiteModule. No Play services live on this host, so loading a
 * module fails with a LoadingException.
 */
public final class p20 {

    /** The PREFER_REMOTE version policy. */
    public static final Object b = "PREFER_REMOTE";

    public final String moduleId;

    private p20(String moduleId) {
        this.moduleId = moduleId;
    }

    public static p20 c(Context context, Object policy, String moduleId) throws n20 {
        throw new n20("No acceptable module " + moduleId + " found. Local version is 0 and remote version is 0.");
    }

    public IBinder b(String className) throws n20 {
        throw new n20("Failed to instantiate module class: " + className);
    }
}
