/*
 * Stand-in for the app's server, which can't be had: file upload and the pictures served back.
 */
package hemaserver;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;

/** common/file/upload.do and common/file/showPicture.do. */
public class FileRoutes implements Routes {
    @Override
    public void addTo(HemaServer server) {
        server.route("common/file/upload.do", this::upload);
        server.route("common/file/showPicture.do", call -> {
            StoredFile file = call.store.file(call.param("id"));
            return file == null ? Raw.notFound() : Raw.of(file.contentType, file.bytes);
        });
    }

    /** Keeps the first file part (the app names it "image") and answers its id as data. */
    private Object upload(Call call) throws IOException {
        User user = call.user();
        // The same path takes company certification as text parts only (ProfileRoutes).
        if (call.files().isEmpty() && call.param("name") != null) return ProfileRoutes.certifyCompany(call, user);
        if (call.files().isEmpty()) throw new Refusal(1000, "没有上传文件");
        Call.Part part = call.files().get(0);
        return call.store.putFile(user.id, part.filename, contentType(part), part.bytes).id;
    }

    /** The part's own type when it names a picture; else the type its bytes show (the app sends "multipart/form-data"). */
    private static String contentType(Call.Part part) throws IOException {
        if (part.contentType != null && part.contentType.startsWith("image/")) return part.contentType;
        String guessed = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(part.bytes));
        return guessed != null ? guessed : "application/octet-stream";
    }
}
