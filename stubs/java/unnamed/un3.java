// Stands for the ads SDK's preload result listener.
package unnamed;

public interface un3 {
}
