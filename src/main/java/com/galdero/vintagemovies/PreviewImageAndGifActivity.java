/*
 * Shows a rendered image or GIF given by path, saves it to the gallery on request, then offers
 * sharing. ManualGifActivity.openPreview supplies the image_path and is_gif extras read here.
 * mSaved, set only after a successful save, decides whether back asks first, and once mSavedFile
 * is set, shareImage sends it instead of the source path.
 */
package com.galdero.vintagemovies;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.galdero.vintagemovies.util.AppUtils;

import java.io.File;
import java.io.IOException;

public class PreviewImageAndGifActivity extends BasePremiumActivity {
    ImageView mImageView;

    String mImagePath;
    private boolean mSaved;
    private boolean mIsGif;
    private File mSavedFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);

        ButterKnife.bind(this);

        mImagePath = getIntent().getStringExtra("image_path");
        mIsGif = getIntent().getBooleanExtra("is_gif", false);
        // Without a path there is nothing to show, so the activity closes before any view work.
        if (TextUtils.isEmpty(mImagePath)) {
            finish();
            return;
        }

        RequestBuilder<Drawable> request = Glide.with(this)
                .load(new File(mImagePath));
        // Both caches are skipped, so a file rewritten at the same path is read from disk each
        // time.
        request.apply(new RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE));
        request.into(mImageView);
        logPremiumState();
        hideBannerAd(true);
    }

    @Override
    public void onBackPressed() {
        if (!mSaved) {
            // The prompt joins the unsaved text, either the literal GIF or the lowercased photo
            // string, and a question mark.
            final String nGifOrPhoto = getString(R.string.text_unsaved)
                    + " "
                    + (mIsGif ? "GIF" : getResources().getString(R.string.text_photo).toLowerCase())
                    + "?";
            AppUtils.showConfirmDialog(
                    this,
                    nGifOrPhoto,
                    getResources().getString(R.string.discard),
                    getResources().getString(android.R.string.no),
                    new PreviewFinishRunnable(this),
                    null, true);
        } else {
            super.onBackPressed();
        }
    }

    void back() {
        onBackPressed();
    }

    void saveToGallery() {
        // Without storage permission the method shows a toast, requests permission and returns
        // without saving.
        if (!PermissionHelper.hasStoragePermission(this)) {
            Toast.makeText(this, "Storage permission is needed to save the photos", Toast.LENGTH_SHORT).show();
            checkStoragePermission();
            return;
        }

        try {
            mSavedFile = mIsGif ? AppUtils.saveGifToGallery(this, mImagePath) :
                    AppUtils.saveImageToGallery(this, mImagePath);
            // Set only after the copy succeeds, so a failed save still makes back ask before
            // leaving.
            mSaved = true;

            int strResId = mIsGif ? R.string.text_gif_saved : R.string.text_image_saved;
            String text = getResources().getString(strResId);
            showShareDialog(text);

            promptRatingIfDue();
        } catch (IOException e) {
            if (tracker != null) {
                com.google.android.gms.analytics.d_2 builder = new com.google.android.gms.analytics.d_2();
                builder.b("Save Image");
                builder.a(e.getMessage());
                builder.c("Error");
                tracker.a(builder.a());
            }
            e.printStackTrace();
            AppUtils.showErrorMessage(this, e.getMessage());
        }
    }

    void buttonShare() {
        shareImage();
    }

    void shareImage() {
        // The authority must match a FileProvider declared by the app and the file must lie under
        // its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this,
                "com.galdero.vintagemovies.provider",
                mSavedFile != null ? mSavedFile : new File(mImagePath));
        Intent share = mIsGif ? new Intent(Intent.ACTION_SEND)
                .setType("image/gif") :
                new Intent(Intent.ACTION_SEND)
                        .setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, getResources().getString(R.string.text_share)));
    }

    private void showShareDialog(String text) {
        final Dialog dialog = new Dialog(this);
        AppUtils.setupDialog(dialog, R.layout.dialog_share, true);

        boolean premium = isPremium;

        TextView titleText = (TextView) dialog.findViewById(R.id.text_title);
        titleText.setText(text);

        // Instagram shares the source path, the other-apps button goes through shareImage, and
        // home leaves through AppUtils.goHome.
        dialog.findViewById(R.id.button_facebook).setOnClickListener(new PreviewShareClickListener(this));
        dialog.findViewById(R.id.button_instagram).setOnClickListener(new ShareInstagramListener(this));
        dialog.findViewById(R.id.button_share_other).setOnClickListener(new ShareClickListener(this));
        dialog.findViewById(R.id.button_home).setOnClickListener(new HomeClickListener(this));

        dialog.show();
    }
}
