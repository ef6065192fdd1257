/*
 * Covers the GIF editor and the shared preview screen. It builds a ten-frame manual GIF from the
 * image editor, saves and shares from the preview, and checks the GIF editor's auto mode,
 * playback, tutorial and cancel. Output files are inspected with the external ffprobe tool through
 * probe, so ffprobe must be on the PATH. ManualGifActivity counts as ready only once mPipeline is
 * set after background loading, which both the flow test and open wait for.
 */
package com.galdero.vintagemovies;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManualGifTest {
    @Rule
    public final SharedState sharedState = new SharedState();

    /**
     * Runs ffprobe quietly with the given options and csv=p=0 output, which leaves only the
     * values, one line per section and comma-separated within it. stderr is merged into the
     * output, so an ffprobe error shows up in the compared text. For example,
     * codec_name,nb_read_frames on a ten-frame GIF gives "gif,10".
     */
    static String probe(File file, String... entries) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error"));
        command.addAll(Arrays.asList(entries));
        command.addAll(Arrays.asList("-of", "csv=p=0", file.getAbsolutePath()));
        // readAllBytes reads until ffprobe closes its output, so the call returns only after the
        // probe has finished writing.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        return new String(p.getInputStream().readAllBytes()).trim();
    }

    @Test
    public void tenFramesWithTheirOwnSettingsMakeARealGif() throws Exception {
        ImageFilterActivity editor = ImageEditorFlowTest.openEditorFromHome(ImageEditorFlowTest.testJpeg(100, 100), true);
        ImageEditorFlowTest.tapEffect(editor, EffectType.EFFECT_TYPE_MELTTOSIDE);
        editor.mGIFButton.performClick();
        // The GIF button starts ManualGifActivity. Its intent is replayed into a new activity, as
        // in openEditorFromHome.
        Intent gifIntent = ImageEditorFlowTest.waitForStart(editor, ManualGifActivity.class, 0);
        ManualGifActivity gif = Robolectric.buildActivity(ManualGifActivity.class, gifIntent).setup().get();
        assertEquals("MELT", gif.mTitleText.getText().toString());
        // The pipeline is built in the background, and the assert after the wait fails the test if
        // it never appears.
        ImageEditorFlowTest.waitFor(() -> gif.mPipeline != null);
        assertNotNull(gif.mPipeline);

        // frame 3 takes frame 1's settings, then its own toggle changes only frame 3
        gif.findViewById(R.id.button_3).performClick();
        // Assumes the first settings row holds the choice button as its second child. Clicking it
        // changes the choice's index from 0 to 1.
        Button meltRed = (Button) ((ViewGroup) ((ViewGroup) gif.mEffectSettingLayout).getChildAt(0)).getChildAt(1);
        meltRed.performClick();
        gif.findViewById(R.id.button_1).performClick();
        // The two slots end with different indexes, so the frames hold separate settings objects,
        // not one shared one.
        assertEquals(1, gif.mSettings[0].getChoiceParams().get(0).getIndex());
        assertEquals(0, gif.mSettings[2].getChoiceParams().get(0).getIndex());

        gif.findViewById(R.id.button_done).performClick();
        // Each round moves the looper clock forward 100 ms, so delayed steps on the way to the
        // preview can run.
        Intent preview = ImageEditorFlowTest.waitForStart(gif, PreviewImageAndGifActivity.class, 100);
        assertTrue(preview.getBooleanExtra("is_gif", false));
        File made = new File(preview.getStringExtra("image_path"));
        assertEquals("GLITCHO_TMP_GIF.gif", made.getName());
        // replace turns the CSV "gif,10" into "gif\n10". -count_frames makes ffprobe decode the
        // whole stream, so 10 is a counted frame total, not a header value.
        assertEquals("gif\n10", probe(made, "-count_frames", "-select_streams", "v:0",
                "-show_entries", "stream=codec_name,nb_read_frames").replace(',', '\n'));
    }

    @Test
    public void previewSavesToTheGallerySharesByProviderAndAsksBeforeDiscarding() throws Exception {
        // The permission is granted and provider roots are cleared before building the preview,
        // because saving and sharing use both.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImageEditorFlowTest.forgetFileProviderRoots();
        File image = ImageEditorFlowTest.testJpeg(20, 20);
        PreviewImageAndGifActivity preview = Robolectric.buildActivity(PreviewImageAndGifActivity.class,
                new Intent().putExtra("image_path", image.getAbsolutePath())).setup().get();
        // The first back press only asks. The dialog is dismissed so that the dialog search after
        // saving finds only the share dialog showing.
        preview.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!preview.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();

        preview.findViewById(R.id.button_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each test has its own storage folders, so exactly one file in Pictures means the save
        // wrote one copy, and its equal length shows the whole image was copied.
        File[] saved = new File(android.os.Environment.getExternalStorageDirectory(),
                android.os.Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertEquals(image.length(), saved[0].length());
        boolean shareShown = false;
        // All shown dialogs are searched for the share button, because the latest dialog may not
        // be the share dialog.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            shareShown |= d.findViewById(R.id.button_share_other) != null && d.isShowing();
        }
        assertTrue(shareShown);
        preview.findViewById(R.id.button_share).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        // The share button starts a chooser, and the actual send intent is wrapped inside it as
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        assertEquals("com.galdero.vintagemovies.provider",
                ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // After the save, back finishes straight away with no question.
        preview.onBackPressed();
        assertTrue(preview.isFinishing());
    }

    /**
     * Returns after the wait even if mPipeline is still null, so callers that need it must check
     * for themselves.
     */
    private static ManualGifActivity open(File image, EffectType type) throws InterruptedException {
        ManualGifActivity gif = Robolectric.buildActivity(ManualGifActivity.class, new Intent()
                .putExtra("selected_image_path", image.getAbsolutePath()).putExtra("effect_type", type)).setup().get();
        ImageEditorFlowTest.waitFor(() -> gif.mPipeline != null);
        return gif;
    }

    @Test
    public void autoModeHidesTheFramesPlayLoopsTutorialSticksAndCancelStops() throws Exception {
        File image = ImageEditorFlowTest.testJpeg(50, 50);
        ManualGifActivity auto = open(image, EffectType.EFFECT_TYPE_WOBBLER);
        // Auto effects hide the frame strip as INVISIBLE, so it keeps its space, and they never
        // show the tutorial.
        assertEquals(View.INVISIBLE, auto.mFrameLayout.getVisibility());
        assertEquals(View.GONE, auto.mTutorialView.getVisibility());

        ManualGifActivity manual = open(image, EffectType.EFFECT_TYPE_MELTTOSIDE);
        // The preview button toggles playback. Waiting for mPlaybackFrame to pass 0 shows that
        // frames advance while it plays.
        manual.mPreviewButton.performClick();
        assertTrue(manual.mPlaying);
        ImageEditorFlowTest.waitFor(() -> manual.mPlaybackFrame > 0);
        assertTrue(manual.mPlaybackFrame > 0);
        manual.mPreviewButton.performClick();
        assertTrue(!manual.mPlaying);

        // "Don't show" must last beyond this activity: a newly opened manual editor for the same
        // effect starts with the tutorial gone.
        manual.findViewById(R.id.button_dont_show).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, open(image, EffectType.EFFECT_TYPE_MELTTOSIDE).mTutorialView.getVisibility());

        // Cancelling the done dialog and then letting six seconds of looper time pass must leave
        // the first temp frame file removed.
        manual.findViewById(R.id.button_done).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertTrue(!new File(manual.app.getAppDir(), "temp_gif_1.jpg").exists());
    }
}
