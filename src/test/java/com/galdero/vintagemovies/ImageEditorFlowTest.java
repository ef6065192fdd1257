/*
 * Drives the image editor the way a user reaches it, from a gallery pick on the home screen
 * through to the preview, and holds the helpers the other tests reuse. testJpeg writes a generated
 * photo, and openEditorFromHome feeds it back as the home screen's picker result, then runs the
 * ImageFilterActivity that home starts. The wait helpers keep running the Robolectric main looper
 * while background work completes. enableClicks and forgetFileProviderRoots undo static state left
 * by an earlier test, so they must run before a test's first click or provider lookup.
 */
package com.galdero.vintagemovies;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageEditorFlowTest {

    /**
     * Writes a width×height photo whose colour changes with x and y, so scaling and filters have
     * real detail to change; for example pixel (10,3) becomes rgb(40,15,30). Each call creates a
     * fresh temp file, so tests never share a photo.
     */
    static File testJpeg(int width, int height) throws Exception {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) b.setPixel(x, y, Color.rgb(x * 4 % 256, y * 5 % 256, x * y % 256));
        }
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality-90 JPEG is lossy, so the file does not match b pixel for pixel; callers
            // check only sizes and later states.
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Home, photo (or photo to GIF), "from gallery": the picked image opens in the image editor. */
    static ImageFilterActivity openEditorFromHome(File photo, boolean gif) throws Exception {
        // Must run before the first click, because a previous test may have left ButterKnife's
        // shared debouncer closed.
        enableClicks();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The app's own launcher intent is used, so MainActivity starts as it would from the
        // launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        home.findViewById(gif ? R.id.layout_gif : R.id.layout_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The photo and GIF tiles both open a choice dialog. Item 1 is taken here, and the
        // ACTION_GET_CONTENT check below confirms that it asked for a gallery pick.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(choice).clickOnItem(1);
        // Robolectric records started activities instead of running them, so the pick request is
        // read back and answered with a file Uri for the photo.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Home starts the editor itself after the result. Its intent is replayed into a newly
        // built activity, so the editor sees exactly the extras home sent.
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageFilterActivity.class.getName(), edit.getComponent().getClassName());
        ImageFilterActivity editor = Robolectric.buildActivity(ImageFilterActivity.class, edit).setup().get();
        // The image loads off the main thread. The assert after the wait turns the six-second
        // timeout into a test failure.
        waitFor(() -> editor.imageLoaded);
        assertTrue(editor.imageLoaded);
        return editor;
    }

    /** ButterKnife's debouncing lets the next click through once the main looper has run. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The settings button hides the shown settings panel, and a second tap shows it again. */
    static void assertSettingsToggleHidesAndShows(View toggle, View panel) {
        click(toggle);
        assertEquals(View.GONE, panel.getVisibility());
        click(toggle);
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    /** Runs the main looper until done holds, for six seconds at most. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 300 rounds of a 20 ms sleep give about six seconds. The condition is checked before each
        // round, so a condition that already holds returns without idling.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper (its clock stepMillis on a round) until target starts; others are skipped. */
    static Intent waitForStart(Activity any, Class<?> target, long stepMillis) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            // Every queued start is drained each round and non-matching ones are dropped, so an
            // earlier start for another activity cannot hide the target.
            for (Intent next; (next = shadowOf(any).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) return next;
            }
            // idleFor also moves the looper clock forward by stepMillis, so delayed posts fire. A
            // step of 0 runs only what is already due. Across 600 rounds the real-time bound is
            // about twelve seconds.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(stepMillis));
            Thread.sleep(20);
        }
        throw new AssertionError(target.getSimpleName() + " was not started");
    }

    /** FileProvider caches its roots statically, but each test has its own folders: forget them. */
    static void forgetFileProviderRoots() throws Exception {
        // The static map is reached by reflection and cleared, so the next getUriForFile rebuilds
        // its roots from the current test's folders.
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * ButterKnife lets clicks through again by posting to the main looper; a test that ended
     * right after a click dropped that post, so the next test starts with clicks let through.
     */
    static void enableClicks() throws Exception {
        // The static flag is set back to true directly, because the post that would reopen it was
        // dropped with the previous test's looper.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Taps the effect's item in the editor's strip. */
    static void tapEffect(ImageFilterActivity editor, EffectType type) {
        // Linear search of effectList. It assumes the type is in the strip; otherwise get runs
        // past the end.
        int position = 0;
        while (editor.effectList.get(position).getEffectType() != type) position++;
        // Scrolling and then idling 100 ms lets the RecyclerView lay out and bind that row.
        // Without it, findViewHolderForAdapterPosition can return null for an offscreen item.
        editor.mEffectList.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        editor.mEffectList.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void photoFromGalleryLoadsAt720AndDoneOpensThePreview() throws Exception {
        ImageFilterActivity editor = openEditorFromHome(testJpeg(200, 100), false);
        // The 200×100 photo is scaled to a height of 720 with its 2:1 ratio kept, so the width is
        // 720×2 = 1440.
        assertEquals(720, editor.currentBitmap.getHeight());
        assertEquals(1440, editor.currentBitmap.getWidth());
        editor.mDoneButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent preview = waitForStart(editor, PreviewImageAndGifActivity.class, 0);
        File saved = new File(preview.getStringExtra("image_path"));
        // The done action writes to a fixed temporary name, not a per-photo one.
        assertEquals("GLITCHO_TMP_IMG.jpg", saved.getName());
        assertTrue(saved.length() > 0);
    }
}
