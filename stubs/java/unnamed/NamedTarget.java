// Stand-in for a target that takes a name (what an OutputPrefixType applies its name to).
package unnamed;

public interface NamedTarget {
    void setName(String name);
}
