// Stand-in for the key a DequeSink drains queued items under.
package unnamed;

public interface Token {
}
