// Stands for an OnBackInvokedCallback target (a method reference that R8 turned into a type).
package unnamed;

public interface BackHandlerOwner {
    void handleBack();
}
