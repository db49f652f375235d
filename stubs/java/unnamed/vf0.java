// Stand-in for the client token an inlined binder callback interface (VideoCallbacks) is called with.
package unnamed;

public class vf0 {
}
