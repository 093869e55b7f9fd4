package ly.img.android.pesdk.ui.utils;

import android.Manifest;

/**
 * Callers rely on the order: the camera permission comes first.
 */
public class PermissionRequest {

    /**
     * The camera preview's permission and fine location
     */
    public static final String[] NEEDED_PREVIEW_PERMISSIONS_AND_FINE_LOCATION = {
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION
    };
}
