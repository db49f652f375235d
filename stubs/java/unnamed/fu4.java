// Stand-in for a supplier (the ads overlay service's handler).
package unnamed;

public interface fu4 {
    Object zza_4();
}
