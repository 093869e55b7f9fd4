/*
 * Checks under Robolectric that the editor and camera builders start the expected intents and that
 * results come back to the caller. A support fragment added to a test activity records the request
 * code of any result it receives. Each test starts through a builder, reads the started intent
 * from the activity's shadow, feeds a result back and compares the recorded code.
 */
package ly.img.android.pesdk.ui.activity;

import static ly.img.android.pesdk.ui.utils.PermissionRequest.NEEDED_PREVIEW_PERMISSIONS_AND_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ly.img.android.IMGLY;
import ly.img.android.pesdk.PhotoEditorSettingsList;

@RunWith(RobolectricTestRunner.class)
public class BuildersTest {

    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    private int resultRequestCode;
    /**
     * Records the request code so a test can confirm that the result reached this fragment.
     */
    private final Fragment fragment = new Fragment() {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            resultRequestCode = requestCode;
        }
    };

    @Before
    public void addFragment() {
        // Executing pending transactions at once attaches the fragment, so its activity is set
        // before a builder wraps it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commit();
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void editorStartsForResultFromFragment() {
        var settings = new PhotoEditorSettingsList();
        new PhotoEditorBuilder(activity).setSettingsList(settings).startActivityForResult(fragment, 7);

        var started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), started.getComponent().getClassName());
        assertSame(settings, started.getSerializableExtra(EditorBuilder.SETTINGS_LIST));
        // A result delivered to the activity reaches the fragment only when the fragment made the
        // start, so a recorded 7 shows the result was routed there.
        shadowOf(activity).receiveResult(started, 0, null);
        assertEquals(7, resultRequestCode);
    }

    @Test
    public void editorStartsForBroadcastWithNoResult() {
        new PhotoEditorBuilder(activity).startActivityForBroadcast(activity, "id");

        var started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(-1, started.requestCode);
        assertEquals("id", started.intent.getStringExtra(EditorBuilder.BROADCAST_ID));
    }

    @Test
    public void cameraCapturesOnlyWithCameraAndEveryPermission() {
        IMGLY.initSDK(activity);
        // Without the camera feature, building must fail; the feature is set on the next line.
        assertThrows(IllegalArgumentException.class, ExternalImageCaptureBuilder::new);
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);

        // Only the first permission is granted, so the start must become a permission request with
        // code 5 and no capture intent.
        shadowOf(activity.getApplication()).grantPermissions(NEEDED_PREVIEW_PERMISSIONS_AND_FINE_LOCATION[0]);
        new ExternalImageCaptureBuilder().startActivityForResult(fragment, 5);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(5, shadowOf(activity).getLastRequestedPermission().requestCode);

        // With every permission granted, the capture intent starts and its result returns to the
        // fragment.
        shadowOf(activity.getApplication()).grantPermissions(NEEDED_PREVIEW_PERMISSIONS_AND_FINE_LOCATION);
        new ExternalImageCaptureBuilder().startActivityForResult(fragment, 5);
        var started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        shadowOf(activity).receiveResult(started, 0, null);
        assertEquals(5, resultRequestCode);
    }
}
