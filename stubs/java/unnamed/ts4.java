// Stand-in for the marker interface of an inlined flags holder (BaseFlagsHolder).
package unnamed;

public interface ts4 {
}
