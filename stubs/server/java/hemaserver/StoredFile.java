/*
 * Stand-in for the app's server, which can't be had: a file kept by common/file/upload.do.
 */
package hemaserver;

/** Bytes served back by common/file/showPicture.do?id=. Owner 0 for the platform's own pictures. */
public class StoredFile {
    public final String id;
    public final int owner;
    public final String name;
    public final String contentType;
    public final byte[] bytes;

    public StoredFile(String id, int owner, String name, String contentType, byte[] bytes) {
        this.id = id;
        this.owner = owner;
        this.name = name;
        this.contentType = contentType;
        this.bytes = bytes;
    }
}
