// Stand-in for two listener interfaces R8 gave one name: a player event callback (onEvent) and the ads
// SDK's open-intent result callback (onResult, onStatus).
package unnamed;

public interface EventCallback {
    default void onEvent(Object event) {
    }

    default void onResult(boolean result) {
    }

    default void onStatus(int status) {
    }
}
