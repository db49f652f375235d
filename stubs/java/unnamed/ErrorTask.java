// Stands for AndroidX lifecycle's ViewModel: clearAndThrow is its onCleared.
package unnamed;

public abstract class ErrorTask implements zy1 {
    public void clearAndThrow() {
    }
}
