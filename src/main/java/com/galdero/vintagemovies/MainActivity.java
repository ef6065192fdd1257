/*
 * Home screen that sends the user into photo, GIF, video and camera flows and into downloading a
 * file by URL. Photo and GIF choices share one dialog flow and differ only in isGifMode, which
 * onActivityResult later passes on. Camera captures and gallery picks both land in
 * onActivityResult, which copies the chosen content into a timestamped file in the app directory
 * before opening ImageFilterActivity. Video picks are handed to a background runnable while a
 * non-cancelable progress dialog shows. URL downloads run through the inner DownloadTask, which
 * reports the finished file to a selection listener; selectedUri is state shared between
 * launchCamera and the capture result.
 */
package com.galdero.vintagemovies;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import com.bumptech.glide.Glide;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galdero.vintagemovies.util.AppUtils;
import com.galdero.vintagemovies.util.ToastUtils;
import com.galdero.vintagemovies.dialogs.FileSelectionListener;
import com.galdero.vintagemovies.model.EffectEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BasePremiumActivity {

    /**
     * Request codes are kept distinct so onActivityResult and onRequestPermissionsResult can tell
     * which flow a result belongs to; the camera and storage codes pair with permission requests,
     * the others with activity results.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 455;
    private static final int REQUEST_CHOOSE_IMAGE = 1889;
    private static final int REQUEST_CHOOSE_VIDEO = 1890;
    private static final int REQUEST_CODE_CAMERA = 6778;
    private static final int REQUEST_CODE_STORAGE = 9999;

    /**
     * Package-private view fields are assigned by MainActivity_ViewBinding from layout ids and set
     * back to null by its unbind, so they are null before binding and after unbinding.
     */
    EditText mInputUrl;

    Button mProButton;

    TextView mVersionText;

    ImageView mGIFImageView;

    private FirebaseAnalytics firebaseAnalytics;


    private void loadVideoFromGallery() {
        Log.e("ffff", "loadVideoFromGallery");
        Intent videoIntent = new Intent(Intent.ACTION_PICK);
        videoIntent.setType("video/*");
        videoIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(videoIntent, REQUEST_CHOOSE_VIDEO);
    }

    /**
     * Returns true only for a jpg, jpeg or png extension, compared case-insensitively, and the dot
     * must be neither first nor last: "a.JPG" gives "jpg" and true, ".jpg" has the dot at index 0
     * and gives false, "a." has nothing after the dot and gives false, and a name with no dot gets
     * -1 and false.
     */
    boolean isImageFile(File file) {
        String ex;
        String fname = file.getName();
        int i = fname.lastIndexOf('.');

        if (i > 0 && i < fname.length() - 1) {
            ex = fname.substring(i + 1).toLowerCase();
        } else {
            ex = null;
        }
        if (ex == null) return false;
        return (ex.equals("jpg") || ex.equals("jpeg") || ex.equals("png"));
    }

    /**
     * Same extension rules as isImageFile but accepts only mp4, so "clip.MP4" gives true and
     * "clip.mov" gives false.
     */
    boolean isVideoFile(File file) {
        String ex;
        String fname = file.getName();
        int i = fname.lastIndexOf('.');

        if (i > 0 && i < fname.length() - 1) {
            ex = fname.substring(i + 1).toLowerCase();
        } else {
            ex = null;
        }
        if (ex == null) return false;
        return (ex.equals("mp4"));
    }

    /**
     * Set by photo (false) and photoToGif (true) before the choice dialog, then passed to
     * ImageFilterActivity as is_gif_activity when the image result arrives.
     */
    private boolean isGifMode;

    /**
     * Absolute path of the last file made by createImageFile.
     */
    private String capturePath;

    ProgressDialog progressDialog;

    private File tempCaptureFile;
    File outputVideoFile;
    /**
     * Holds the content to import: set to the capture file in launchCamera before the camera
     * opens, or replaced from the returned intent for gallery picks.
     */
    Uri selectedUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled pick or capture does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CHOOSE_IMAGE || requestCode == REQUEST_CAPTURE_IMAGE) {
                // For a capture the returned intent is not read, since the camera writes to the
                // file passed as EXTRA_OUTPUT and selectedUri from launchCamera already points
                // there; a gallery pick with null data keeps whatever selectedUri held before.
                if (requestCode == REQUEST_CHOOSE_IMAGE && data != null) {
                    selectedUri = data.getData();
                }
                if (selectedUri == null) {
                    AppUtils.showLoadError(this);
                    return;
                }
                // The content is copied into the app directory under a millisecond timestamp name,
                // so each import gets its own file and ImageFilterActivity receives a plain path
                // rather than a content URI.
                File outputFile = new File(app.getAppDir(), "tmpImage" + System.currentTimeMillis() + ".jpg");
                try {
                    AppUtils.copyStreamToFile(getContentResolver().openInputStream(selectedUri), outputFile);
                    Intent intent = new Intent(MainActivity.this, ImageFilterActivity.class);
                    intent.putExtra("selected_image_path", outputFile.getAbsolutePath());
                    intent.putExtra("is_gif_activity", isGifMode);
                    startActivity(intent);
                } catch (IOException e) {
                    e.printStackTrace();
                    AppUtils.showLoadError(this);
                }
            } else if (requestCode == REQUEST_CHOOSE_VIDEO && data != null) {
                selectedUri = data.getData();
                outputVideoFile = new File(app.getAppDir(), "tmpVideo" + System.currentTimeMillis() + ".mp4");

                // The dialog cannot be dismissed by back or an outside touch and is shown only
                // while the activity is not finishing; it is handed to MainActivityImportRunnable,
                // which runs on a new thread.
                ProgressDialog procDiag = new ProgressDialog(this, R.style.MyProgressDialogTheme);
                procDiag.setMessage(getResources().getString(R.string.text_processing).toUpperCase());
                procDiag.setCancelable(false);
                procDiag.setCanceledOnTouchOutside(false);
                if (!isFinishing()) {
                    procDiag.show();
                }

                new Thread(new MainActivityImportRunnable(this, procDiag)).start();

            }
        }
    }

    /**
     * createTempFile inserts a unique part between the prefix and ".jpg", so two captures within
     * the same second still get different files in the app-specific Pictures directory;
     * capturePath records the chosen file.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        capturePath = image.getAbsolutePath();
        return image;
    }

    /**
     * When camera permission is missing it only asks for it and returns;
     * onRequestPermissionsResult calls this method again after a grant. If no camera app resolves
     * the intent, or createImageFile fails, nothing is launched.
     */
    final void launchCamera() {
        if (!PermissionHelper.hasCameraPermission(this)) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_CAMERA);
            return;
        }
        tempCaptureFile = new File(app.getAppDir(), "tempCapture.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
                selectedUri = Uri.fromFile(photoFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (photoFile != null) {
                // The file is exposed through FileProvider under this authority, which must match
                // a provider declared in the manifest, and the camera app writes the photo to it.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.galdero.vintagemovies.provider",
                        photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
            }
        }
    }

    final void pickImageFromGallery() {
        Intent photoIntent = new Intent(Intent.ACTION_PICK);
        photoIntent.setType("image/*");
        photoIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(photoIntent, REQUEST_CHOOSE_IMAGE);
    }

    void showRateApp() {
        showRateDialog();
    }

    // Video
    void video() {
        loadVideoFromGallery();
    }

    void camera() {
        startActivity(new Intent(MainActivity.this, CameraFilterActivity.class));
    }

    /**
     * photo and photoToGif show the same two items, take photo and from gallery; only the listener
     * class and the isGifMode value differ.
     */
    void photo() {
        isGifMode = false;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogThemeWhite);
        builder.setItems(new CharSequence[]{
                        getResources().getString(R.string.text_take_photo).toUpperCase(),
                        getResources().getString(R.string.text_from_gallery).toUpperCase(),
                },
                new MainActivityOptionClickListener(this)).show();
    }

    void photoToGif() {
        isGifMode = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogThemeWhite);
        builder.setItems(new CharSequence[]{
                        getResources().getString(R.string.text_take_photo).toUpperCase(),
                        getResources().getString(R.string.text_from_gallery).toUpperCase(),
                },
                new MainActivityChoiceClickListener(this)).show();
    }

    void purchasePro() {
        showPurchaseDialog();
    }

    /**
     * Empty or invalid URLs are ignored without a message; the file name comes from
     * URLUtil.guessFileName and the download goes to that name in the app directory.
     */
    void downloadAndProcess() {
        String inputURL = mInputUrl.getText().toString();
        if (TextUtils.isEmpty(inputURL) || !URLUtil.isValidUrl(inputURL)) {
            return;
        }

        String fileName = URLUtil.guessFileName(inputURL, null, null);

        // The dialog must be built before execute, because execute runs onPreExecute at once on
        // this thread and that is where progressDialog is shown.
        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setMessage(getResources().getString(R.string.text_processing).toUpperCase());
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(true);

        // execute this when the downloader must be fired
        final DownloadTask downloadTask = new DownloadTask(MainActivity.this,
                new File(app.getAppDir(), fileName),
                new MainActivityFileSelectedListener(this));
        downloadTask.execute(inputURL);

        // Cancelling the dialog hands the running task to MainActivityCancelListener.
        progressDialog.setOnCancelListener(new MainActivityCancelListener(this, downloadTask));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        ToastUtils.showToast(this, "Glitch Effect Video");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        checkStoragePermission();
        app.ensureAppDir();
        Glide.with(this).load(R.drawable.glitch_video).into(mGIFImageView);
        // MainActivityRefreshRunnable runs on its own thread, so onCreate does not wait for it.
        new Thread(new MainActivityRefreshRunnable(this)).start();

        hideBannerAd(false);

        String version;
        PackageManager pm = getPackageManager();
        String packageName = getPackageName();
        // If the package info cannot be read, the version text falls back to "1.0.0".
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = "1.0.0";
        }
        mVersionText.setText(version);
    }

    @Override
    public void onResume() {
        super.onResume();

        boolean isPremium = BasePremiumActivity.isPremium;
        mProButton.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                // An empty grantResults, which the platform delivers when a request is
                // interrupted, counts as a denial here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                } else {
                    Toast.makeText(this, "Camera permission is needed to run this function!".toUpperCase(), Toast.LENGTH_SHORT).show();
                }
                break;
            // A storage result under REQUEST_CODE_STORAGE calls ensureAppDir again on grant and
            // finishes the activity on denial.
            case REQUEST_CODE_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    app.ensureAppDir();
                } else {
                    Toast.makeText(this, "Storage permission is needed to run this application!".toUpperCase(), Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * EventBus delivers EffectEvent here on the main thread; the handler sets the inherited
     * isPremium flag and hides the pro button.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EffectEvent event) {
        mProButton.setVisibility(View.GONE);
        findViewById(R.id.banner_container);
        isPremium = true;
    }

    /**
     * Downloads one URL to outputFile off the main thread, with a progress dialog and a partial
     * wake lock. doInBackground returns null on success or a message on failure, and onPostExecute
     * uses that null to choose between the error toast and callback.onFileSelected.
     */
    class DownloadTask extends AsyncTask<String, Integer, String> {

        private Context context;
        private PowerManager.WakeLock wakeLock;
        private final File outputFile;
        private FileSelectionListener callback;

        public DownloadTask(Context context, File outputFile, FileSelectionListener callback) {
            this.context = context;
            this.outputFile = outputFile;
            this.callback = callback;

            // An earlier file with the same name is deleted when the task is built, before the
            // download starts.
            if (outputFile.exists()) {
                outputFile.delete();
            }
        }

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            FileOutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Toast.makeText(MainActivity.this, "Cannot download file!".toUpperCase(), Toast.LENGTH_SHORT).show();
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // this will be used to write the downloaded data into the file we created
                input = connection.getInputStream();
                output = new FileOutputStream(outputFile.getAbsolutePath());


                // Copies in 4096-byte chunks. Progress is a percentage: with fileLength 10000 and
                // total 2500, total * 100 / fileLength gives 25, and total is a long so the
                // product does not overflow on large files. When the server sends no length,
                // getContentLength returns -1, no progress is published and the dialog stays
                // indeterminate.
                byte data[] = new byte[4096];
                long total = 0;
                int count;
                int fileLength = connection.getContentLength();
                while ((count = input.read(data)) != -1) {
                    // stop when the task was cancelled
                    if (isCancelled()) {
                        input.close();
                        // Returning null after a cancel does not reach the success path, because
                        // AsyncTask calls onCancelled instead of onPostExecute for a cancelled
                        // task.
                        return null;
                    }
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // Any exception, such as a malformed URL or a network error, becomes the result
                // string and so counts as failure.
                return e.toString();
            } finally {
                // Streams and connection are closed in finally on every path, and errors while
                // closing are dropped.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    DownloadTask.class.getName());
            // The lock is released in onCancelled or onPostExecute, whichever AsyncTask calls.
            wakeLock.acquire();
            progressDialog.show();
        }

        @Override
        protected void onCancelled() {
            wakeLock.release();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // if we get here, length is known, now set indeterminate to false
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            // progress[0] is the percentage from doInBackground, in the range 0 to 100.
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            wakeLock.release();
            progressDialog.dismiss();
            // Success is only a null result; a non-null string from any failure branch shows the
            // toast, and the file is not passed on.
            if (result != null) {
                Toast.makeText(MainActivity.this, "Cannot download file!".toUpperCase(), Toast.LENGTH_SHORT).show();
            } else {
                callback.onFileSelected(outputFile);
            }
        }
    }
}
