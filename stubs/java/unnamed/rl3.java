// Stands for Play Billing's failure details: the exception's class and message, null without a message.
package unnamed;

public final class rl3 {
    public static String a(Exception e) {
        String message = e.getMessage();
        return message == null ? null : e.getClass().getSimpleName() + ": " + message;
    }
}
