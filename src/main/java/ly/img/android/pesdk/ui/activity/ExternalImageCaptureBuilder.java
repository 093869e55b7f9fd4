package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import ly.img.android.IMGLY;
import ly.img.android.pesdk.ui.utils.PermissionRequest;

/**
 * Take a single photo from camera
 */
class ExternalImageCaptureBuilder extends ImgLyIntent {


    /**
     * Builds the capture intent before the superclass is constructed, so it must be static. Throws
     * when the device reports no camera feature, so constructing this builder fails early instead
     * of launching an intent nothing can handle.
     */
    private static Intent getImageCaptureIntent() {
        PackageManager packageManager = IMGLY.getAppContext().getPackageManager();
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // Thrown without a message; callers only learn that no camera is available from the
            // exception type and the call site.
            throw new IllegalArgumentException();
        }
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    /**
     * Take a single photo from camera
     */
    public ExternalImageCaptureBuilder() {
        super(getImageCaptureIntent());
    }


    /**
     * Start external activity for a result
     *
     * @param callingActivity The activity to attach this intent, for the result callback
     * @param requestCode     The request code of the Result
     */
    public void startActivityForResult(Activity callingActivity, int requestCode) {
        // Requests the preview permissions plus fine location before the external camera is
        // started; the result is routed back through the delegator to the calling activity.
        startActivityForResult(new ImgLyIntent.ResultDelegator(callingActivity), requestCode, PermissionRequest.NEEDED_PREVIEW_PERMISSIONS_AND_FINE_LOCATION);
    }

    /**
     * Start external activity for a result
     *
     * @param callingFragment The fragment to attach this intent, for the result callback
     * @param requestCode     The request code of the Result
     */
    public void startActivityForResult(Fragment callingFragment, int requestCode) {
        // Same permission set as the activity variant; only the result target differs.
        startActivityForResult(new ImgLyIntent.ResultDelegator(callingFragment), requestCode, PermissionRequest.NEEDED_PREVIEW_PERMISSIONS_AND_FINE_LOCATION);
    }

    /**
     * Start external activity for a result
     *
     * @param callingFragment The support fragment to attach this intent, for the result callback
     * @param requestCode     The request code of the Result
     */
    public void startActivityForResult(android.support.v4.app.Fragment callingFragment, int requestCode) {
        startActivityForResult(new ImgLyIntent.ResultDelegator(callingFragment), requestCode, PermissionRequest.NEEDED_PREVIEW_PERMISSIONS_AND_FINE_LOCATION);
    }
}
