// Stand-in for AdColony SDK internal worker executor and hash helpers.
package app.ad;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SdkUtils {
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    public static void post(Runnable task) {
        ViewUtil.post(task);
    }

    public static boolean submit(ExecutorService service, Runnable task) {
        try {
            service.submit(task);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }

    public static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }
}
