package com.pingan.baselibs.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    public static final int REQUEST_CODE = 1000;

    /**
     * Asks for the permissions not granted yet (each group one feature's permissions), showing the
     * rationale when the user has refused before; runs onGranted when all are granted already.
     */
    public static void requestPermissions(Activity activity, String rationale, Runnable onGranted, String[][] permissions) {
        List<String> denied = new ArrayList<>();
        boolean explain = false;
        for (String[] group : permissions) {
            for (String permission : group) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                    // One permission refused before is enough to show the rationale.
                    explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                }
            }
        }
        // With nothing to ask, onGranted runs at once; otherwise it is not run here and the answer
        // comes back under REQUEST_CODE.
        if (denied.isEmpty()) {
            if (onGranted != null) {
                onGranted.run();
            }
            return;
        }
        if (explain) {
            ToastUtil.showLongToast(rationale);
        }
        // Only the missing permissions of all groups are requested.
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), REQUEST_CODE);
    }
}
