/*
 * Gives editor builders one intent that carries a settings list and, for a broadcast start, an id.
 * Subclasses decide how an activity or fragment starts the intent for a result. A broadcast start
 * instead goes through a result delegator with request code -1.
 */
package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import java.io.Serializable;

/**
 * Base of the editor builders
 */
public abstract class EditorBuilder extends ImgLyIntent {

    public static final String BROADCAST_ID = "BROADCAST_ID";
    public static final String SETTINGS_LIST = "SETTINGS_LIST";

    public EditorBuilder(Intent intent) {
        super(intent);
    }

    public EditorBuilder(Activity activity, Class<? extends Activity> activityClass) {
        super(new Intent(activity, activityClass));
    }

    public abstract void startActivityForResult(Activity context, int resultId);

    public abstract void startActivityForResult(Fragment context, int resultId);

    @Deprecated
    public abstract void startActivityForResult(android.support.v4.app.Fragment context, int resultId);

    /**
     * The id is put on the intent before the start because the delegator sends that same intent.
     * The request code -1 is what the broadcast test expects.
     */
    public void startActivityForBroadcast(ResultDelegator resultDelegator, String broadcastId) {
        intent.putExtra(BROADCAST_ID, broadcastId);
        startActivityForResult(resultDelegator, -1);
    }

    /**
     * Returns this so the call can be chained before a start.
     */
    public EditorBuilder setSettingsList(Serializable settingsList) {
        intent.putExtra(SETTINGS_LIST, settingsList);
        return this;
    }
}
