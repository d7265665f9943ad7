/*
 * Turns a list of Permissions kinds into Android permission names that depend on the running API
 * level, checks whether each is already held, and reports one outcome to an OnPermissionListener.
 * requestPermissionWrite stores the listener and then calls checkPermissionGranted, which uses it,
 * so the listener has to reach that method first. The class only checks and reports; it shows no
 * system prompt itself.
 */
package com.velretro.glow.hangman.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermissionRequest {
    /**
     * Used by hasPermission for every check; set once in the constructor.
     */
    private Context context;
    private OnPermissionListener permissionListener;

    public PermissionRequest(Context context) {
        this.context = context;
    }

    /**
     * On API 33 and up, [STORAGE, NOTIFICATION] gives READ_MEDIA_IMAGES, READ_MEDIA_VIDEO and
     * POST_NOTIFICATIONS. Below API 33 the same list gives only WRITE_EXTERNAL_STORAGE and
     * READ_EXTERNAL_STORAGE, since NOTIFICATION and AUDIO add nothing there. A kind listed twice
     * adds its names twice, and an empty list leads to an empty array.
     */
    public void requestPermissionWrite(ArrayList<Permissions> permissionTypes, OnPermissionListener onPermissionListener) {
        this.permissionListener = onPermissionListener;

        ArrayList<String> permList = new ArrayList<>();
        // add permissions according to param
        for (Permissions permission : permissionTypes) {
            switch (permission) {
                case STORAGE:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permList.add(Manifest.permission.READ_MEDIA_IMAGES);
                        permList.add(Manifest.permission.READ_MEDIA_VIDEO);
                    } else {
                        permList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        permList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    break;
                case NOTIFICATION:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permList.add(Manifest.permission.POST_NOTIFICATIONS);
                        Log.d("TAG", "requestPermissionWrite: entered");

                    }

                    break;
                case AUDIO:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permList.add(Manifest.permission.READ_MEDIA_AUDIO);

                    }
                    break;
            }
        }

        // convert array list to String array
        String[] permissionArray = new String[permList.size()];
        for (int i = 0; i < permList.size(); i++) {
            permissionArray[i] = permList.get(i);
        }

        // Passing null starts the result as unknown, so an empty array ends still null and is
        // reported as granted.
        checkPermissionGranted(permissionArray, null);
    }

    /**
     * Below API 23 no check runs and onLowerVersionPermission is called. Otherwise exactly one of
     * onUpperVersionPermission (all held or none asked) or onPermissionDialog (any missing) is
     * called, always with the full array.
     */
    private void checkPermissionGranted(String[] permissions, Boolean booleanPermGranted) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                // One denied permission keeps the result denied. A missing READ_MEDIA_IMAGES also
                // stops the loop.
                booleanPermGranted = (booleanPermGranted == null || booleanPermGranted) && hasPermission(permission);
                if (booleanPermGranted) {
                    Log.v("TAG", "Permission " + booleanPermGranted);
                } else {
                    Log.v("TAG", "Permission2 " + booleanPermGranted);
                }
                //works on android 13
                if (permission.equals(Manifest.permission.READ_MEDIA_IMAGES)) {
                    if (!hasPermission(permission)) {
                        booleanPermGranted = false;
                        break;
                    }
                }
            }


            // nothing to request counts as granted
            if (booleanPermGranted == null || booleanPermGranted) {
                permissionListener.onUpperVersionPermission(permissions);
            } else {
                permissionListener.onPermissionDialog(permissions);
            }

        } else {
            permissionListener.onLowerVersionPermission(permissions);
        }
    }

    private boolean hasPermission(String permission) {
        // Any result other than PERMISSION_GRANTED counts as not held.
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED;
    }
}
