// Stand-in for an ads SDK dependency that the app's merged code only passes along.
package unnamed;

public final class AdSignalSource {
}
