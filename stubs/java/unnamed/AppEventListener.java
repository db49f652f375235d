// Stand-in for an inlined event listener interface (CompositeListener, NotifierListener).
package unnamed;

public interface AppEventListener {
    void onEvent(AppEvent event);
}
