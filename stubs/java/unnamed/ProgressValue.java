// Stand-in for the start and end values of an inlined progress animator (ProgressAnimator).
package unnamed;

public class ProgressValue {
}
