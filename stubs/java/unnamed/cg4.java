// Stands for the ads SDK's preload file downloader.
package unnamed;

public interface cg4 {
    void b(String url, Object options, se4 preloader, un3 listener);
}
