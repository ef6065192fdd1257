/*
 * Tests the video editor and its preview with real media. ffmpeg makes one-second clips, and
 * ffprobe checks the exported streams through ManualGifTest.probe. Each test builds
 * VideoEffectActivity from a video_file extra, answers the mode dialog it shows on start, and then
 * exports or touches. The export lands in the app folder as GLITCHO_TMP.mp4, which is also the
 * file PreviewVideoActivity reads. setUp clears static state first: it grants the permission,
 * clears the provider roots and reopens clicks.
 */
package com.galdero.vintagemovies;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorTest {
    @Rule
    public final SharedState sharedState = new SharedState();
    private MyApplication app;

    /**
     * Runs before each test, because the provider roots and the click debouncer are static and may
     * carry over from an earlier test.
     */
    @Before
    public void setUp() throws Exception {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImageEditorFlowTest.forgetFileProviderRoots();
        ImageEditorFlowTest.enableClicks();
    }

    /** A one-second test video made by ffmpeg, with a sine tone when audio is true. */
    static File testVideo(boolean audio) throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        String sound = audio ? " -f lavfi -i sine=frequency=440 -c:a aac -shortest" : "";
        // The command is split on single spaces, so the temp path must contain none.
        ProcessBuilder pb = new ProcessBuilder(("ffmpeg -nostdin -v error -y -f lavfi -i testsrc=size=64x64:rate=10"
                + sound + " -t 1 -pix_fmt yuv420p " + video.getPath()).split(" "));
        // inheritIO shows ffmpeg's errors in the test output, and a nonzero exit code fails the
        // test at once.
        assertEquals(0, pb.inheritIO().start().waitFor());
        return video;
    }

    /**
     * mode is the id of the view to click in the dialog the editor shows on start, for example the
     * whole-video or touch layout.
     */
    private VideoEffectActivity openEditor(File video, int mode) {
        VideoEffectActivity editor = Robolectric.buildActivity(VideoEffectActivity.class,
                new Intent().putExtra("video_file", video.getAbsolutePath())).setup().get();
        Dialog modeDialog = ShadowDialog.getLatestDialog();
        modeDialog.findViewById(mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    private String exportWholeVideo(File video) throws Exception {
        VideoEffectActivity editor = openEditor(video, R.id.layout_all_video);
        editor.findViewById(R.id.button_done).performClick();
        // The done button opens a second dialog, and its normal option starts the export.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_normal).performClick();
        ImageEditorFlowTest.waitForStart(editor, PreviewVideoActivity.class, 10);
        // codec_type gives one line per stream in file order, for example "video\naudio" for a
        // clip with sound.
        return ManualGifTest.probe(new File(app.getAppDir(), "GLITCHO_TMP.mp4"), "-show_entries", "stream=codec_type");
    }

    @Test
    public void exportKeepsTheSourceAudio() throws Exception {
        assertEquals("video\naudio", exportWholeVideo(testVideo(true)));
    }

    @Test
    public void exportOfAVideoWithoutAudioIsTheCopiedVideo() throws Exception {
        assertEquals("video", exportWholeVideo(testVideo(false)));
    }

    @Test
    public void settingsToggleShowsAndHidesThePanelAndBackAsksBeforeLeaving() throws Exception {
        VideoEffectActivity editor = openEditor(testVideo(false), R.id.layout_all_video);
        // The row at adapter position 1 is tapped, which selects an effect so its settings panel
        // is shown before the toggle check.
        ImageEditorFlowTest.click(editor.mEffectList.findViewHolderForAdapterPosition(1).itemView);
        ImageEditorFlowTest.assertSettingsToggleHidesAndShows(editor.mHideFilterLayout, editor.mEffectSettingLayout);
        editor.findViewById(R.id.button_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && !editor.isFinishing());
    }

    @Test
    public void touchModeRecordsWhileTheFingerIsDownAndMuxesTheAudio() throws Exception {
        VideoEffectActivity editor = openEditor(testVideo(true), R.id.layout_touch);
        // Touch mode sets up the exporter when the mode is picked, before any touch.
        assertTrue(editor.touchMode && editor.exporter != null);
        long now = SystemClock.uptimeMillis();
        editor.mRenderView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Recording runs only while the finger is down. The up event 50 ms later ends it, and the
        // clip recorded in between, with the source audio, becomes the export.
        assertTrue(editor.exporter.isRecording());
        editor.mRenderView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 12, 12, 0));
        editor.findViewById(R.id.button_done).performClick();
        ImageEditorFlowTest.waitForStart(editor, PreviewVideoActivity.class, 500);
        assertEquals("video\naudio", ManualGifTest.probe(new File(app.getAppDir(), "GLITCHO_TMP.mp4"),
                "-show_entries", "stream=codec_type"));
    }

    @Test
    public void missingVideoExtraToastsAndFinishes() {
        // Built with no video_file extra and only created, so the error path runs before any later
        // lifecycle step.
        VideoEffectActivity editor = Robolectric.buildActivity(VideoEffectActivity.class).create().get();
        assertTrue(editor.isFinishing());
        assertEquals(app.getString(R.string.text_an_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewSavesTheVideoAndAsksBeforeDiscarding() throws Exception {
        File temp = new File(app.getAppDir(), "GLITCHO_TMP.mp4");
        // The clip is placed under the fixed name the preview reads, because the preview is built
        // with no extras.
        java.nio.file.Files.copy(testVideo(false).toPath(), temp.toPath());
        PreviewVideoActivity preview = Robolectric.buildActivity(PreviewVideoActivity.class).setup().get();
        preview.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && !preview.isFinishing());
        preview.findViewById(R.id.button_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(temp.length(), preview.savedFile.length());
        // The saved copy has the temp file's length and sits in a folder named Movies.
        assertEquals("Movies", preview.savedFile.getParentFile().getName());
        preview.findViewById(R.id.button_share).performClick();
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", send.getType());
        preview.onBackPressed();
        assertTrue(preview.isFinishing());

        temp.delete();
        // With the temp file deleted, a new preview finishes itself once the looper has run.
        PreviewVideoActivity missing = Robolectric.buildActivity(PreviewVideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(missing.isFinishing());
    }
}
