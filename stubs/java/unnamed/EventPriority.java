// Stand-in for data transport's Priority of an event.
package unnamed;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
