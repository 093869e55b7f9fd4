package ly.img.android.pesdk.ui.photo_main;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ly.img.android.pesdk.ui.photo_main";
  @Deprecated
  public static final String APPLICATION_ID = "ly.img.android.pesdk.ui.photo_main";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8000002;
  public static final String VERSION_NAME = "8.0.2";
}
