// Stand-in for the Play services result interface AbstractResultBase implements.
package unnamed;

public interface ResultContract {
}
