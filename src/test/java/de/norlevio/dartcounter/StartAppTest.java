/*
 * Holds the screenshot helpers shared by the start tests, plus a test that follows the launcher
 * path end to end. Each window reached has its decor view drawn into a bitmap with native graphics
 * and written as a PNG. It must also show more than eight distinct sampled colours, which fails a
 * window that rendered blank. Each next activity is built from the intent the previous screen
 * started, because Robolectric records started intents without launching them.
 */
package de.norlevio.dartcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the system does: the launcher activity from the manifest, the consent form,
 * then the main menu. Each window reached is written as a PNG to the directory in screens.dir.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    /**
     * Idles first so pending layout work has run; the view must already have a size, because
     * createBitmap throws on a zero width or height.
     */
    static Bitmap draw(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Creates the directory if needed; a file of the same name is overwritten, and a failed PNG
     * encode fails the test.
     */
    static void save(Bitmap bitmap, String name) throws Exception {
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    /**
     * Samples every fourth pixel in both directions: a 1080 by 1920 window costs 270 × 480 =
     * 129,600 reads instead of 2,073,600.
     */
    static int distinctColors(Bitmap bitmap) {
        Set<Integer> colors = new HashSet<>();
        for (int y = 0; y < bitmap.getHeight(); y += 4) {
            for (int x = 0; x < bitmap.getWidth(); x += 4) {
                colors.add(bitmap.getPixel(x, y));
            }
        }
        return colors.size();
    }

    static void screen(View window, String name) throws Exception {
        Bitmap bitmap = draw(window);
        save(bitmap, name);
        assertTrue(name + ": distinct colours " + distinctColors(bitmap), distinctColors(bitmap) > 8);
    }

    /**
     * Searches depth-first in child order and returns null when the tree holds no Button, in which
     * case the callers' performClick throws.
     */
    static Button firstButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = firstButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Loads the class named by the intent's component, so only explicit intents work; with no
     * component, getClassName is called on null and throws.
     */
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launcherShowsStartScreenConsentAndMainMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the launcher intent declared in the manifest, so the test also fails when no
        // launcher activity exists.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        Activity startScreen = start(launcher);
        screen(startScreen.getWindow().getDecorView(), "1-start.png");

        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        screen(form.getWindow().getDecorView(), "2-consent.png");
        firstButton(form.getWindow().getDecorView()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        startScreen.findViewById(2131296426).performClick();
        Intent next = shadowOf(startScreen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity mainMenu = start(next);
        screen(mainMenu.getWindow().getDecorView(), "3-main-menu.png");
    }
}
