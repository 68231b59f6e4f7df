package com.belnolix.nextcricket.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class Utility {

    /**
     * Returns true when the app may read the pictures that the camera or gallery hands back.
     * Otherwise it asks for that permission with request code 123, which the calling activity
     * handles in onRequestPermissionsResult, and returns false.
     */
    public static boolean checkPermission(final Context context) {
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 123);
        return false;
    }
}
