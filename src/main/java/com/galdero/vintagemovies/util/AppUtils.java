/*
 * Static helpers that the screens call directly: dialogs and toasts, stream and file copies,
 * gallery saves, sharing, store and home navigation, mm:ss formatting and blocking ffmpeg runs.
 * The three gallery saves all go through saveToGallery, which uses copyFile and copyStreamToFile.
 * The share methods build one ACTION_SEND intent in shareIntent. They either pass it through the
 * chooser in share or aim it at a single package. The only shared state is the AUTHORITY constant,
 * which every content URI built here uses.
 */
package com.galdero.vintagemovies.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.galdero.vintagemovies.MainActivity;
import com.galdero.vintagemovies.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import ffmpeg.FfmpegRunner;

/**
 * Dialogs, file copies, gallery saves, sharing and the ffmpeg calls that the screens share.
 */
public class AppUtils {
    /**
     * Must match the authority of the FileProvider the app declares; getUriForFile fails for any
     * other value. The home-screen test checks capture URIs against this same string.
     */
    private static final String AUTHORITY = "com.galdero.vintagemovies.provider";

    /** Asks a yes/no question; a null action does nothing. */
    public static void showConfirmDialog(Activity activity, String message, String yes, String no,
                                         final Runnable yesAction, final Runnable noAction, boolean cancelable) {
        // Either button also dismisses the dialog, as AlertDialog does by default. cancelable
        // decides whether back or an outside touch can close it without running either action.
        new AlertDialog.Builder(activity, R.style.MyDialogThemeWhite)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (yesAction != null) yesAction.run();
                    }
                })
                .setNegativeButton(no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (noAction != null) noAction.run();
                    }
                })
                .show();
    }

    /** Gives the dialog the layout on a dimmed, borderless window. */
    public static void setupDialog(Dialog dialog, int layoutId, boolean cancelable) {
        // The no-title feature has to be requested before setContentView, because the platform
        // rejects feature requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        // getWindow can be null for a dialog without a window, so the styling is skipped rather
        // than risking a NullPointerException.
        if (window != null) {
            // The transparent background lets the layout's own shape show instead of the default
            // dialog frame, and MATCH_PARENT width stretches it edge to edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Shows how the app works; may be called from any thread. */
    public static void showInfoDialog(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Showing a dialog on a closing activity can throw because its window token is
                // gone, so a finishing activity gets no dialog.
                if (activity.isFinishing()) return;
                new AlertDialog.Builder(activity, R.style.MyDialogThemeWhite)
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.text_info)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
    }

    public static void showErrorDialog(Activity activity) {
        showErrorMessage(activity, activity.getString(R.string.text_an_error));
    }

    public static void showLoadError(Activity activity) {
        showErrorMessage(activity, activity.getString(R.string.text_load_error));
    }

    public static void showErrorMessage(final Activity activity, final String message) {
        // runOnUiThread runs the toast at once when already on the UI thread, and posts it
        // otherwise. That lets background jobs report errors through these methods.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showCameraError(Activity activity) {
        showErrorMessage(activity, activity.getString(R.string.text_camera_error));
    }

    /** Keeps the screen on while a long job runs. */
    public static void beginProcessing(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Copies in 8192-byte chunks until read returns -1. Both streams are closed in the finally
     * block, and the caller's input stream is closed too, even when the copy fails.
     */
    public static void copyStreamToFile(InputStream in, File file) throws IOException {
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            // read may fill only part of the buffer, so only the first n bytes are written each
            // time.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            if (out != null)
                out.close();
            in.close();
        }
    }

    public static void copyFile(File from, File to) throws IOException {
        // The FileInputStream throws before any copy starts if from is missing, and in that case
        // the target file is never created.
        copyStreamToFile(new FileInputStream(from), to);
    }

    public static File saveImageToGallery(Activity activity, String path) throws IOException {
        return saveToGallery(activity, path, Environment.DIRECTORY_PICTURES, ".jpg");
    }

    public static File saveGifToGallery(Activity activity, String path) throws IOException {
        return saveToGallery(activity, path, Environment.DIRECTORY_PICTURES, ".gif");
    }

    public static File saveVideoToGallery(Activity activity, String path) throws IOException {
        return saveToGallery(activity, path, Environment.DIRECTORY_MOVIES, ".mp4");
    }

    /** Copies the file into the public folder and tells the media scanner of the copy. */
    private static File saveToGallery(Activity activity, String path, String folder, String extension) throws IOException {
        // The folder sits under the external storage root, for example Pictures or Movies.
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        // exists is checked first because mkdirs returns false for a folder that is already there.
        // That false would otherwise be treated as a failure.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // The name is the prefix, the current time in milliseconds and the extension, for example
        // GLITCH_1700000000000.jpg.
        File copy = new File(dir, "GLITCH_" + System.currentTimeMillis() + extension);
        copyFile(new File(path), copy);
        // The scan runs asynchronously with no MIME types and no callback, so the copy is returned
        // before the gallery has indexed it.
        MediaScannerConnection.scanFile(activity, new String[]{copy.getAbsolutePath()}, null, null);
        return copy;
    }

    public static void shareFile(Activity activity, String path) {
        // getUriForFile turns the path into a content URI under AUTHORITY. It throws if the file
        // lies outside the provider's configured paths.
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, new File(path));
        // The type follows only the extension: a path ending in .gif is sent as image/gif and
        // every other path as image/jpeg.
        share(activity, shareIntent(uri, path.endsWith(".gif") ? "image/gif" : "image/jpeg"));
    }

    public static void shareVideo(Activity activity, Uri uri) {
        // The caller passes a ready URI here, so no FileProvider lookup happens and the type is
        // always video/mp4.
        share(activity, shareIntent(uri, "video/mp4"));
    }

    public static void shareToInstagram(Activity activity, String path) {
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, new File(path));
        Intent intent = shareIntent(uri, path.endsWith(".gif") ? "image/gif" : "image/jpeg");
        // setPackage skips the chooser and lets only that one installed package receive the
        // intent.
        intent.setPackage("com.instagram.android");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.text_no_instagram, Toast.LENGTH_SHORT).show();
        }
    }

    private static Intent shareIntent(Uri uri, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI, which it could not otherwise
        // read.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static void share(Activity activity, Intent intent) {
        // Wrapping in a chooser makes the user pick a target every time, even when a default app
        // exists.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.text_share)));
    }

    public static void openAppStore(Activity activity) {
        String id = activity.getPackageName();
        try {
            // Tries the market scheme first, which only a store app handles.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            // With no app for the market scheme, it falls back to the store's web page for the
            // same package id, opened in whatever handles https.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    /** Back to the home screen, closing the screens above it. */
    public static void goHome(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is reused: screens
        // above it are finished and it gets the intent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        // Finishes the current screen too, in case it sits in a different task from the home
        // screen.
        activity.finish();
    }

    /** Seconds as mm:ss, e.g. 75 gives 01:15. */
    public static String formatDuration(int seconds) {
        // Minutes do not roll over into hours, so 3600 seconds gives 60:00. Locale.US keeps the
        // digits ASCII on every device.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Runs ffmpeg with the argument string and waits for it. A failed run is logged and leaves
     * its output missing, which the callers check (a video without audio gives no audio file).
     */
    public static void runCommand(Activity activity, String arguments) {
        try {
            // Only IOException is caught here, so any other exception from the runner reaches the
            // caller.
            FfmpegRunner.run(arguments);
        } catch (IOException e) {
            Log.e("ffmpeg", e.getMessage());
        }
    }
}
