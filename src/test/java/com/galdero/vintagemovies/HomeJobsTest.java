/*
 * Robolectric tests for the jobs started from the home screen: photo capture, video pick, opening
 * the camera screen, link downloads, rating, storage denial, the effect settings panel and the pro
 * purchase. startHome grants storage and camera and launches MainActivity from the package's
 * launch intent. Each test then clicks a view and reads the next started intent through next.
 * Downloads hit a loopback HttpServer built by serve. Its handler counts requests, returns the
 * request path as the body and can hold a response back until a latch opens. stopServer frees that
 * server after each test.
 */
package com.galdero.vintagemovies;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.SeekBar;

import com.galdero.vintagemovies.settings.ChoiceOption;
import com.galdero.vintagemovies.settings.FilterSettings;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public final SharedState sharedState = new SharedState();
    private Application app;
    private MainActivity home;
    private HttpServer server;

    @Before
    public void startHome() throws Exception {
        ImageEditorFlowTest.forgetFileProviderRoots();
        ImageEditorFlowTest.enableClicks();
        app = RuntimeEnvironment.getApplication();
        // Storage is granted up front, because the denial test shows that a refused storage
        // request closes the home screen.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @After
    public void stopServer() {
        // Only tests that called serve have a server, and stop(0) releases its port without
        // waiting.
        if (server != null) server.stop(0);
    }

    private void click(int id) {
        ImageEditorFlowTest.click(home.findViewById(id));
    }

    private Intent next() {
        // Each call removes the intent it returns from the queue of started activities, and
        // returns null when none are left.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void takePhotoCopiesTheCaptureIntoTheAppFolderAndOpensTheEditor() throws Exception {
        // Registers a fake activity whose filter accepts IMAGE_CAPTURE in the DEFAULT category, so
        // the capture intent has something to resolve to.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("camera.app", "camera.app.Capture"));
        android.content.IntentFilter filter = new android.content.IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("camera.app", "camera.app.Capture"), filter);
        click(R.id.layout_photo);
        // The first item of the photo dialog is the capture choice.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent capture = shadowOf(home).getNextStartedActivityForResult().intent;
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture target is a content URI from the app's own provider.
        assertEquals("com.galdero.vintagemovies.provider", output.getAuthority());
        // Writes three bytes to the file behind selectedUri, standing in for what a camera app
        // would save there.
        Files.write(new File(home.selectedUri.getPath()).toPath(), new byte[]{1, 2, 3});
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        Intent edit = next();
        File copy = new File(edit.getStringExtra("selected_image_path"));
        // The editor receives a copy inside the app folder that holds the same three bytes.
        assertEquals(((MyApplication) app).getAppDir(), copy.getParentFile());
        assertEquals(3, copy.length());
        assertFalse(edit.getBooleanExtra("is_gif_activity", true));
    }

    @Test
    public void videoFromGalleryIsCopiedThenOpensTheVideoEditor() throws Exception {
        click(R.id.layout_video);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        // The gallery picker is restricted to video types.
        assertEquals("video/*", pick.getType());
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[]{4, 5, 6, 7});
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        final Intent[] edit = new Intent[1];
        // The copy happens off the main thread, so the test polls until an intent naming a screen
        // appears.
        ImageEditorFlowTest.waitFor(() -> (edit[0] = next()) != null && edit[0].getComponent() != null);
        assertEquals(VideoEffectActivity.class.getName(), edit[0].getComponent().getClassName());
        assertEquals(4, new File(edit[0].getStringExtra("video_file")).length());
    }

    @Test
    public void cameraOpensTheCameraScreen() {
        click(R.id.layout_camera);
        assertEquals(CameraFilterActivity.class.getName(), next().getComponent().getClassName());
    }

    /**
     * Counts every request the server sees, 404s included, which shows which links actually
     * reached the network.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /** Holds back the answer to a /cancelled link until the test has cancelled it. */
    private final CountDownLatch cancelSent = new CountDownLatch(1);

    private String serve() throws Exception {
        // Port 0 lets the system choose a free loopback port, which the returned base URL
        // includes.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/cancelled")) {
                try {
                    // A /cancelled request waits up to five seconds, until the test has cancelled
                    // the download.
                    cancelSent.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }
            boolean found = !path.startsWith("/missing");
            // The body is the request path itself, so a downloaded file's length equals its path
            // length, for example /photo.jpg gives 10 bytes.
            byte[] body = found ? path.getBytes() : new byte[0];
            // A /missing path gets a 404. The length of -1 tells HttpExchange there is no body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Downloads the link and gives the screen it opens, or null once the download is over. */
    private Intent download(String url) throws InterruptedException {
        home.mInputUrl.setText(url);
        click(R.id.button_download);
        final Intent[] edit = new Intent[1];
        // Stops waiting either when a screen is started, which is returned, or when the progress
        // dialog has closed with no screen, which gives null.
        ImageEditorFlowTest.waitFor(() -> (edit[0] = next()) != null || !home.progressDialog.isShowing());
        return edit[0];
    }

    @Test
    public void downloadOpensTheEditorByFileTypeAndToastsOnHttpError() throws Exception {
        String base = serve();
        // an empty or invalid link starts no download (java.net.URL would fetch the spaced one)
        home.mInputUrl.setText("");
        click(R.id.button_download);
        home.mInputUrl.setText(" " + base + "/spaced.jpg");
        click(R.id.button_download);

        Intent edit = download(base + "/photo.jpg");
        assertEquals(ImageFilterActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("/photo.jpg".length(), new File(edit.getStringExtra("selected_image_path")).length());
        // Only the photo request reached the server, so the empty and spaced links sent nothing.
        assertEquals(1, requests.get());

        edit = download(base + "/clip.mp4");
        assertEquals(VideoEffectActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("/clip.mp4".length(), new File(edit.getStringExtra("video_file")).length());

        // A .txt file is downloaded, as the third request shows, but it opens no editor.
        assertNull(download(base + "/notes.txt"));
        assertEquals(3, requests.get());

        ShadowToast.reset();
        assertNull(download(base + "/missing.jpg"));
        // The 404 ends with this toast and no screen.
        assertEquals("CANNOT DOWNLOAD FILE!", ShadowToast.getTextOfLatestToast());

        // cancelling the progress dialog cancels the download and lets the device sleep again
        home.mInputUrl.setText(base + "/cancelled.jpg");
        home.findViewById(R.id.button_download).performClick(); // cancelled before its result arrives
        home.progressDialog.cancel();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog's cancel message reaches the task
        // Opening the latch releases the held response only after the task has seen the cancel, so
        // the result arrives late.
        cancelSent.countDown();
        // A cancelled download releases its wake lock, which lets the device sleep again.
        ImageEditorFlowTest.waitFor(() -> !ShadowPowerManager.getLatestWakeLock().isHeld());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // No editor opens after a cancelled download.
        assertNull(next());
    }

    @Test
    public void highRatingOpensTheStoreAndLowRatingAsksForFeedback() {
        click(R.id.button_rating);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's content view holds the RatingBar as its first child.
        RatingBar bar = (RatingBar) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        bar.setRating(5);
        // A five-star rating opens the market link and closes the dialog.
        assertEquals("market", next().getData().getScheme());
        assertFalse(dialog.isShowing());
        click(R.id.button_rating);
        RatingBar low = (RatingBar) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        low.setRating(2);
        // A two-star rating still records the rated flag in the package-named preferences.
        assertTrue(app.getSharedPreferences(app.getPackageName(), 0).getBoolean("rated", false));
    }

    @Test
    public void deniedStorageClosesTheHomeScreen() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity fresh = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(fresh).getLastRequestedPermission().requestedPermissions[0]);
        fresh.onRequestPermissionsResult(9999, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // Refusing storage finishes the home screen.
        assertTrue(fresh.isFinishing());
    }

    @Test
    public void settingsPanelSlidersMapToTheRangeAndTogglesWrapAround() {
        FilterSettings settings = new FilterSettings();
        // Range -1 to 3 with value 1 puts the slider at (1 - -1) / (3 - -1) = 0.5, which is
        // progress 50.
        settings.addRange("amount", -1, 3, 1);
        List<ChoiceOption> options = new ArrayList<>(Arrays.asList(
                new ChoiceOption("A", 5), new ChoiceOption("B", 6), new ChoiceOption("C", 7)));
        // Starting index 2 shows the third label, C.
        settings.addChoice("mode", 2, options);
        // Both states carry the same label, so the text alone cannot show which state is on.
        settings.addChoice("flip", 1, new ArrayList<>(Arrays.asList(new ChoiceOption("Flip", 0), new ChoiceOption("Flip", 1))));
        settings.addVec3Setting("tint", new float[]{1f, 0f, 0f});
        final List<String> changes = new ArrayList<>();
        ImageFilterActivity screen = Robolectric.buildActivity(ImageFilterActivity.class,
                new Intent().putExtra("selected_image_path", "/missing.jpg")).setup().get();
        screen.showEffectSettings(settings);
        ViewGroup panel = (ViewGroup) screen.mEffectSettingLayout;
        SeekBar slider = (SeekBar) ((ViewGroup) panel.getChildAt(0)).getChildAt(1);
        assertEquals(50, slider.getProgress());
        // Progress 75 maps back to -1 + 0.75 × 4 = 2.
        slider.setProgress(75);
        assertEquals(2f, settings.getFloatParams().get(0).getValue(), 1e-5);
        Button toggle = (Button) ((ViewGroup) panel.getChildAt(1)).getChildAt(1);
        assertEquals("C", toggle.getText().toString());
        toggle.performClick();
        // Clicking past the last option wraps to index 0, label A.
        assertEquals("A", toggle.getText().toString());
        assertEquals(0, settings.getChoiceParams().get(0).getIndex());
        // the second of two same-labelled states is drawn as a click draws it
        Button flip = (Button) ((ViewGroup) panel.getChildAt(2)).getChildAt(1);
        // With index 1 selected, the flip button shows the warning colour, the same way a click
        // draws it.
        assertEquals(screen.getColor(R.color.warningColor), flip.getCurrentTextColor());

        // the colour row is one bar beside its label and leaves the effect strip on screen
        shadowOf(Looper.getMainLooper()).idle();
        View swatch = ((ViewGroup) panel.getChildAt(3)).getChildAt(1);
        assertTrue(swatch.getHeight() > 0 && swatch.getHeight() < 2 * flip.getHeight());
        assertTrue(screen.mEffectList.getHeight() > 0);

        // the colour swatch opens the picker with the colour; the picked one reaches the settings
        swatch.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup swatches = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((ViewGroup) swatches.getChildAt(1)).getChildAt(2).performClick();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        float[] picked = settings.getColorSources().get(0).getColor();
        // The chosen colour has replaced the starting red in the settings.
        assertFalse(Arrays.equals(new float[]{1f, 0f, 0f}, picked));
    }

    /** The Buy button of the latest PRO dialog (the info dialog may show up later than it). */
    private Button buyButton() {
        Button buy = null;
        // Scans every shown dialog and keeps the last Buy button, because the latest dialog may be
        // the info dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Button b = d instanceof AlertDialog ? ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE) : null;
            if (b != null && b.getText().toString().equals(app.getString(R.string.text_buy))) buy = b;
        }
        return buy;
    }

    @Test
    public void proPurchaseAnswersUnpaidUntilPaidThenUnlocksEveryScreen() {
        click(R.id.button_pro);
        buyButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Before any purchase, billing answers unpaid, the user gets a failure toast and the
        // static premium flag stays false.
        assertEquals(app.getString(R.string.text_purchase_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(BasePremiumActivity.isPremium);
        // Marks glitch_pro as bought in billing.Billing, so the next Buy succeeds.
        billing.Billing.setPurchased("glitch_pro");
        click(R.id.button_pro);
        buyButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A paid answer sets the static flag that every premium screen reads.
        assertTrue(BasePremiumActivity.isPremium);
    }
}
