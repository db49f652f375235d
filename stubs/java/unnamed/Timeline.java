// Stand-in for a Tink key's parameters as R8 left it (the decompiled names call it a timeline).
package unnamed;

public abstract class Timeline extends TimelineBase {
}
