package unnamed;

// An action the resume screen's host hands in, such as leaving the screen.
public interface PanelAttachment extends Runnable {
}
