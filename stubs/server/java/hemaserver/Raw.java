/*
 * Stand-in for the app's server, which can't be had: an answer sent as it is, outside the envelope.
 */
package hemaserver;

import java.nio.charset.StandardCharsets;

/** Raw bytes with their content type and HTTP status: pictures, files, plain strings. */
public final class Raw {
    final int status;
    final String type;
    final byte[] bytes;

    public Raw(int status, String type, byte[] bytes) {
        this.status = status;
        this.type = type;
        this.bytes = bytes;
    }

    public static Raw of(String type, byte[] bytes) {
        return new Raw(200, type, bytes);
    }

    public static Raw text(String text) {
        return of("text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Raw notFound() {
        return new Raw(404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
    }
}
