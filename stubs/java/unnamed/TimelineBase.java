// Stand-in for Tink's Parameters as R8 left it (the decompiled names call it a timeline).
package unnamed;

public abstract class TimelineBase {
}
