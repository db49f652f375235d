// Stands for the ads SDK's preloader the downloaded files go to.
package unnamed;

public interface se4 {
}
