/*
 * Listener for open, close, error, pause and resume, plus messages with an ErrorReport.
 */
package unnamed;

public interface StatusCallback
{
    void onMessage(ErrorReport context, String label, String details);

    void onClose();

    void onOpen();

    void onError();

    void onPause();

    void onResume();
}
