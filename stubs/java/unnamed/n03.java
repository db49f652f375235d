// Stands for the ads SDK's JavaScript engine a callback was registered with.
package unnamed;

public interface n03 {
}
