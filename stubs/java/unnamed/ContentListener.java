// Stand-in for the ads SDK's receiver of raw content.
package unnamed;

public interface ContentListener {
    void onContent(String content);
}
