// Stand-in for AdColony SDK internal FileSystem: reads and writes files on a worker thread.
package app.tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AdContextRef {
    public static void submit(AdContextRef ref, Runnable task) {
        new Thread(task).start();
    }

    public static void release(AdContextRef ref) {
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    public static void writeFile(String path, String content, boolean utf8) throws IOException {
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(content.getBytes(utf8 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1));
        }
    }

    public static StringBuilder readFile(String path, boolean utf8) throws IOException {
        byte[] bytes = Files.readAllBytes(new File(path).toPath());
        return new StringBuilder(new String(bytes, utf8 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1));
    }
}
