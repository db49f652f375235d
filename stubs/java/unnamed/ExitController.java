// Stand-in for the ads SDK's overlay that closes once an intent opened.
package unnamed;

public interface ExitController {
    void exit();
}
