/*
 * Static helpers that check and request camera, audio and storage permissions for an activity. The
 * has methods compare checkSelfPermission against PERMISSION_GRANTED. The request methods call
 * requestPermissions with the fixed codes 9222 and 9223, and the results arrive in the calling
 * activity's onRequestPermissionsResult under those codes. When the platform reports that a
 * rationale should be shown, a long toast appears before the request.
 */
package com.galdero.vintagemovies;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

class PermissionHelper {

    public static boolean hasCameraPermission(Activity activity) {
        int permissionCamera = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        return permissionCamera == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasAudioPermission(Activity activity) {
        int permissionAudio = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
        return permissionAudio == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only write access is checked, so a granted read-only storage permission still gives false.
     */
    public static boolean hasStoragePermission(Activity activity) {
        int permissionWrite = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissionWrite == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * permissionWrite adds WRITE_EXTERNAL_STORAGE both to the rationale test and to the requested
     * set; both branches request the same array, and the rationale branch only adds the toast.
     */
    public static void requestCameraAndAudioPermissions(Activity activity, boolean permissionWrite) {
        // shouldShowRequestPermissionRationale is true when a permission was denied before and the
        // user has not blocked further prompts, so a first request goes straight to the system
        // dialog.
        boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
                || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO) || (permissionWrite && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        String permissions[];
        if (shouldProvideRationale) {
            Toast.makeText(activity,
                    "Camera permission is needed to run this application", Toast.LENGTH_LONG)
                    .show();
            if (permissionWrite) {
                permissions = new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            } else {
                permissions = new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            }

        } else {
            // Camera permission have not been granted yet, request it directly.
            if (permissionWrite) {
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            } else {
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            }

        }
        // Results come back with request code 9222, which the calling activity has to match.
        ActivityCompat.requestPermissions(activity, permissions, 9222);
    }

    /**
     * Same pattern for audio alone: the toast appears only when a rationale is due, then the
     * request is made with code 9223.
     */
    public static void requestAudioPermission(Activity activity) {
        String permissions[];
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
            Toast.makeText(activity,
                    "Audio permission is needed to run this application", Toast.LENGTH_LONG)
                    .show();
            permissions = new String[]{Manifest.permission.RECORD_AUDIO};
        } else {
            permissions = new String[]{Manifest.permission.RECORD_AUDIO};
        }
        ActivityCompat.requestPermissions(activity, permissions, 9223);
    }

}
