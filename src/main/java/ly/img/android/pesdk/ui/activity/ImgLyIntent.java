package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.function.ObjIntConsumer;

/**
 * Base of the builders: keeps an intent and starts it
 */
public class ImgLyIntent {

    protected final Intent intent;

    public ImgLyIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * The result comes back to the activity or fragment that built the delegator.
     */
    public void startActivityForResult(ResultDelegator resultDelegator, int requestCode) {
        resultDelegator.starter.accept(intent, requestCode);
    }

    /**
     * Start for a result when the calling activity holds every permission, else ask it for them
     */
    public void startActivityForResult(ResultDelegator resultDelegator, int requestCode, String[] permissions) {
        // One missing permission asks for all of them with the same request code, and the intent
        // is not started; the caller has to start again once they are granted. An empty array
        // starts at once.
        for (String permission : permissions) {
            if (resultDelegator.activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                resultDelegator.activity.requestPermissions(permissions, requestCode);
                return;
            }
        }
        startActivityForResult(resultDelegator, requestCode);
    }

    /**
     * Starts an intent from the very caller, so that the result comes back to it
     */
    public static class ResultDelegator {

        private final Activity activity;
        private final ObjIntConsumer<Intent> starter;

        public ResultDelegator(Activity activity) {
            this(activity, activity::startActivityForResult);
        }

        public ResultDelegator(Fragment fragment) {
            // The fragment must be attached, since its activity does the permission checks.
            this(fragment.getActivity(), fragment::startActivityForResult);
        }

        public ResultDelegator(android.support.v4.app.Fragment fragment) {
            this(fragment.getActivity(), fragment::startActivityForResult);
        }

        private ResultDelegator(Activity activity, ObjIntConsumer<Intent> starter) {
            this.activity = activity;
            this.starter = starter;
        }
    }
}
