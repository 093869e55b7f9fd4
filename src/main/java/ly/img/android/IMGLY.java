package ly.img.android;

import android.content.Context;

/**
 * Keeps the application context; an app calls initSDK once
 */
public class IMGLY {

    private static Context appContext;

    public static void initSDK(Context context) {
        // Stores the application context, so no passed activity is held here.
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
