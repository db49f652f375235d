package unnamed;

// Stands for AndroidX FragmentManager's LaunchedFragmentInfo: the fragment (by id) that asked for a result.
public final class fa0 {
    public final String i;
    public final int requestCode;

    public fa0(String who, int requestCode) {
        this.i = who;
        this.requestCode = requestCode;
    }
}
