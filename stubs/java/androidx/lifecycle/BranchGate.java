// Stands for R8's outlined branch check of the google$$ExternalSyntheticLambda classes; it lets every call through.
package androidx.lifecycle;

public final class BranchGate {
    public static int state() { return 1; }
}
