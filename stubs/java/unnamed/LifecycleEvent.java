// Stands for AndroidX lifecycle's Lifecycle.Event (the events the process lifecycle owner sends).
package unnamed;

public enum LifecycleEvent {
    ON_START, ON_RESUME, ON_PAUSE, ON_STOP
}
