package com.renlenor.mybuilder.features.learn

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment

/**
 * "Not now" on the congratulations screen: the learn screen closes without a next step, so the
 * lesson that started it stays open.
 */
class NotNowClickListener(private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A detached fragment has no activity, so the tap is ignored.
        val activity = fragment.activity ?: return
        // An empty result intent carries no next step.
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.finish()
    }
}
