/*
 * Previews the fixed temporary video in the app directory and lets the user save it to the
 * gallery, share it, or leave. onCreate loads the file with a one-second retry on playback errors,
 * or shows an error dialog and finishes if the file is missing. saved and savedFile record a
 * successful gallery save. Until then, back asks for confirmation, and sharing sends the temporary
 * file instead of the gallery copy.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.galdero.vintagemovies.util.AppUtils;

import java.io.File;
import java.io.IOException;

public class PreviewVideoActivity extends BasePremiumActivity {
    /**
     * Becomes true only after saveVideoToGallery returns without an IOException; while it is
     * false, back shows the discard confirmation.
     */
    private boolean saved;
    private File videoFile;
    VideoView mVideoView;
    /**
     * Gallery copy returned by saveVideoToGallery; null until a save succeeds.
     */
    File savedFile;
    /**
     * Created with the activity, so it is bound to the main thread's looper; it runs the delayed
     * playback retry.
     */
    Handler handler = new Handler();

    public PreviewVideoActivity() {
        this.saved = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_video);
        ButterKnife.bind(this);
        this.videoFile = new File(app.getAppDir(), "GLITCHO_TMP.mp4");
        if (this.videoFile.exists()) {
            loadVideo();
            // The error listener is set after loadVideo and only when the file exists.
            this.mVideoView.setOnErrorListener(new PlaybackErrorListener(this));
        } else {
            AppUtils.showErrorDialog(this);
            // finish only schedules the close, so the completion listener below is still set.
            finish();
        }
        this.mVideoView.setOnCompletionListener(new PlaybackCompletionListener(this));
        logPremiumState();
        hideBannerAd(true);
    }

    /**
     * Called from onCreate and again by RetryPlaybackRunnable after each playback error; every
     * call sets the URI again and attaches a new prepared listener.
     */
    final void loadVideo() {
        this.mVideoView.setVideoURI(Uri.fromFile(this.videoFile));
        this.mVideoView.setOnPreparedListener(new PlaybackPreparedListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mVideoView.c();
    }

    /**
     * Does nothing before a successful save; getUriForFile throws IllegalArgumentException if the
     * file is outside the paths configured for that provider authority.
     */
    void shareSavedVideo() {
        if (this.savedFile != null) {
            Uri parsedUri = FileProvider.getUriForFile(this, "com.galdero.vintagemovies.provider", this.savedFile);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/mp4");
            shareIntent.putExtra(Intent.EXTRA_STREAM, parsedUri);
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.text_share)));
        }
    }

    @Override
    public void onBackPressed() {
        // Until a save succeeds, back opens a discard confirmation with FinishActivityRunnable and
        // NoOpRunnable as its actions; afterwards, back behaves normally.
        if (!this.saved) {
            AppUtils.showConfirmDialog(this, getResources().getString(R.string.text_unsaved_video), getResources().getString(R.string.discard), getResources().getString(android.R.string.no), new FinishActivityRunnable(this), new NoOpRunnable(this), true);
            return;
        }
        super.onBackPressed();
    }

    void back() {
        onBackPressed();
    }

    /**
     * Without storage permission, it shows a toast and calls checkStoragePermission instead. An
     * IOException leaves saved false; it is reported to the tracker when one exists, printed, and
     * shown to the user.
     */
    void saveToGallery() {
        if (PermissionHelper.hasStoragePermission(this)) {
            try {
                this.savedFile = AppUtils.saveVideoToGallery(this, this.videoFile.getPath());
                this.saved = true;
                showShareDialog(getResources().getString(R.string.text_video_saved));
                promptRatingIfDue();
            } catch (IOException e) {
                if (this.tracker != null) {
                    com.google.android.gms.analytics.d_2 builder = new com.google.android.gms.analytics.d_2();
                    builder.b("Save Video");
                    builder.a(e.getMessage());
                    builder.c("Error");
                    this.tracker.a(builder.a());
                }
                e.printStackTrace();
                AppUtils.showErrorMessage(this, e.getMessage());
            }
        } else {
            Toast.makeText(this, "Storage permission is needed to save the videos", Toast.LENGTH_SHORT).show();
            checkStoragePermission();
        }
    }

    /**
     * Shares the gallery copy once it exists; before that, it shares the temporary file itself.
     */
    void buttonShare() {
        if (this.savedFile != null) {
            Uri mediaStoreUri = FileProvider.getUriForFile(this, "com.galdero.vintagemovies.provider", this.savedFile);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/mp4");
            shareIntent.putExtra(Intent.EXTRA_STREAM, mediaStoreUri);
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.text_share)));
            return;
        }
        Uri tempFileUri = FileProvider.getUriForFile(this, "com.galdero.vintagemovies.provider", this.videoFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/mp4");
        shareIntent.putExtra(Intent.EXTRA_STREAM, tempFileUri);
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.text_share)));
    }

    /**
     * Shows the post-save dialog with text as its title and a listener on each of its facebook,
     * share-other and home buttons.
     */
    private void showShareDialog(String text) {
        boolean premium = BasePremiumActivity.isPremium;
        Dialog downloadDialog = new Dialog(this);
        AppUtils.setupDialog(downloadDialog, R.layout.dialog_share, true);
        ((TextView) downloadDialog.findViewById(R.id.text_title)).setText(text);
        downloadDialog.findViewById(R.id.button_facebook).setOnClickListener(new ShareFileClickListener(this));
        // The Instagram button never shows in this dialog.
        downloadDialog.findViewById(R.id.button_instagram).setVisibility(View.GONE);
        downloadDialog.findViewById(R.id.button_share_other).setOnClickListener(new PreviewActionClickListener(this));
        downloadDialog.findViewById(R.id.button_home).setOnClickListener(new RateDialogClickListener(this));
        downloadDialog.show();
    }
}
