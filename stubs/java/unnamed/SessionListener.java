// Stand-in for the listener a session is bound with (Media3's player id as the DRM session manager takes it).
package unnamed;

public interface SessionListener {
}
