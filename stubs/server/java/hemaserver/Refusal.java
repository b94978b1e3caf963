/*
 * Stand-in for the app's server, which can't be had: a call the server refuses.
 */
package hemaserver;

/** Thrown by a handler: the envelope goes out with this state (not 0), this message (the app toasts it) and data null. */
public class Refusal extends RuntimeException {
    /** A missing or unknown sid on a protected call; the app then opens its login screen. */
    public static final int NOT_LOGGED_IN = -4;

    public final int state;

    public Refusal(int state, String message) {
        super(message);
        this.state = state;
    }
}
