package ly.img.android.pesdk;

import java.io.Serializable;

/**
 * Settings handed to the photo editor
 */
public class PhotoEditorSettingsList implements Serializable {
}
