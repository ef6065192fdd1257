/*
 * Launches the app from the package's launch intent and checks the home screen it opens. The
 * application must be MyApplication and the version label must read 1.0 in a non-default typeface.
 * The info dialog, posted from another thread, must show the info text. Storage is granted first
 * so the home screen stays open.
 */
package com.galdero.vintagemovies;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void launcherStartsHomeScreenWithVersionAndInfo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs create, start and resume, so the screen is fully shown before its views are
        // read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();
        assertTrue(app instanceof MyApplication);
        TextView version = activity.findViewById(R.id.text_version);
        assertEquals("1.0", version.getText().toString());
        // A typeface other than the default shows that the custom font was applied to the label.
        assertTrue("the Calligraphy font applies", version.getTypeface() != null && version.getTypeface() != android.graphics.Typeface.DEFAULT);

        // the info dialog is posted from another thread
        ImageEditorFlowTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the same info string that showInfoDialog uses.
        assertEquals(app.getString(R.string.text_info), shadowOf(info).getMessage().toString());
    }
}
