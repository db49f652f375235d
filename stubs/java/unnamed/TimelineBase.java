// Stand-in for Tink's Parameters as R8 left a second copy (the decompiled names call it a timeline).
package unnamed;

public abstract class TimelineBase extends KeyParameters {
}
