// Stand-in for com.google.firebase.FirebaseApp (shrunk name): holds the Context of the Application
// the app runs in; nothing is initialised and nothing is sent anywhere.
package M3;

import android.content.Context;

public final class g_2 {
    private static g_2 instance;

    /** applicationContext */
    public final Context a;

    private g_2(Context context) {
        this.a = context;
    }

    /** getInstance: the app's Application, as the running process knows it. */
    public static synchronized g_2 b() {
        if (instance == null) {
            Context application;
            try {
                // Reads the Application through ActivityThread; the real getInstance only returns
                // an app set up by initializeApp.
                application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                application = null;
            }
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            instance = new g_2(application);
        }
        return instance;
    }

    /** checkNotDeleted: this stand-in is never deleted. */
    public void a() {
    }
}
