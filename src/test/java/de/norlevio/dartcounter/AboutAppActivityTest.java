/*
 * Drives the about screen. Its privacy item must send a view intent for the policy page, and both
 * its close button and the toolbar's navigation arrow must finish the activity.
 */
package de.norlevio.dartcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageButton;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutAppActivityTest {

    @Test
    public void privacyLinkOpensThePageAndCloseAndBackLeave() {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();

        about.findViewById(R.id.privacy_policy).performClick();
        Intent link = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://developer.example/language-selection.html"), link.getData());

        about.findViewById(R.id.about_close).performClick();
        assertTrue(about.isFinishing());

        // A second instance is built because the first one is already finishing. The arrow is
        // found as an ImageButton child of the toolbar rather than by id, so every such child is
        // clicked.
        AboutAppActivity second = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        MaterialToolbar toolbar = second.findViewById(R.id.aboutToolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(second.isFinishing());
    }
}
