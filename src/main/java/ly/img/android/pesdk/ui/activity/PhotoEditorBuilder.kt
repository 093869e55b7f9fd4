/*
 * Sets up a launch of PhotoEditorActivity on top of EditorBuilder. Each start method wraps its
 * Activity or Fragment caller in an ImgLyIntent.ResultDelegator before passing it to the
 * superclass, and setSettingsList returns the same builder so calls can be chained.
 */
package ly.img.android.pesdk.ui.activity

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import ly.img.android.pesdk.PhotoEditorSettingsList

class PhotoEditorBuilder : EditorBuilder {

    companion object {
        @JvmField
        val activityClass: Class<out Activity> = PhotoEditorActivity::class.java
    }

    /**
     * Unlike the Activity constructor, this one passes no activity class to the superclass.
     */
    constructor(intent: Intent?) : super(intent)

    constructor(activity: Activity?) : super(activity, activityClass)

    fun startActivityForBroadcast(context: Activity, broadcastId: String?) {
        super.startActivityForBroadcast(ImgLyIntent.ResultDelegator(context), broadcastId)
    }

    override fun startActivityForResult(context: Activity, resultId: Int) {
        super.startActivityForResult(ImgLyIntent.ResultDelegator(context), resultId)
    }

    override fun startActivityForResult(context: Fragment, resultId: Int) {
        super.startActivityForResult(ImgLyIntent.ResultDelegator(context), resultId)
    }

    /**
     * Needed because the overridden support-library Fragment variant is deprecated.
     */
    @Suppress("DEPRECATION", "OverridingDeprecatedMember")
    override fun startActivityForResult(context: android.support.v4.app.Fragment, resultId: Int) {
        super.startActivityForResult(ImgLyIntent.ResultDelegator(context), resultId)
    }


    /**
     * @return Builder to continue editing.
     */
    fun setSettingsList(settingsList: PhotoEditorSettingsList): PhotoEditorBuilder {
        // Returning this typed as PhotoEditorBuilder keeps chained calls on this subclass.
        super.setSettingsList(settingsList)
        return this
    }
}
