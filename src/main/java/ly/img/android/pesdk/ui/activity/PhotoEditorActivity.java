package ly.img.android.pesdk.ui.activity;

import android.app.Activity;

/**
 * Stand-in for the photo editor screen: its editing UI and renderer are not part of this module.
 */
public class PhotoEditorActivity extends Activity {
}
