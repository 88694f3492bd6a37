// Stand-in of the app's backend server: one endpoint's handler.
package stubserver;

/** Returns the reply body (JSON text); set another status with Request.status(code) or throw Handler.Fail. */
@FunctionalInterface
public interface Handler {
    String handle(Request r) throws Exception;

    /** Thrown anywhere in a handler to answer with this status and body. */
    final class Fail extends RuntimeException {
        public final int status;
        public final String body;

        public Fail(int status, String body) {
            super("HTTP " + status);
            this.status = status;
            this.body = body;
        }
    }
}
