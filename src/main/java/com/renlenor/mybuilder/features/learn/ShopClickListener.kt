package com.renlenor.mybuilder.features.learn

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.webview.WebsiteActivity
import com.renlenor.mybuilder.features.learn.models.Reward

/**
 * The "shop" link of a reward on the congratulations screen: the promo code is copied to the
 * clipboard (the user is told so) and the reward's shop page is opened. Only a won quiz reveals the
 * code, so nothing happens otherwise.
 */
class ShopClickListener(
    private val reward: Reward,
    private val fragment: Fragment,
    private val isQuizWon: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!isQuizWon) return
        // A detached fragment has no context, so nothing is copied or opened.
        val context = fragment.context ?: return

        // If there is no clipboard service, nothing is copied. The toast and the shop page still
        // follow.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(
            ClipData.newPlainText(
                LocalizationManager.translate(context.getString(R.string.learn_promo_code_clipboard_label)),
                reward.promo_code
            )
        )
        Toast.makeText(
            context,
            LocalizationManager.translate(context.getString(R.string.learn_promo_code_clipboard)),
            Toast.LENGTH_SHORT
        ).show()

        // The shop page is optional; without a url the code is only copied.
        if (!reward.shop_url.isNullOrBlank()) {
            WebsiteActivity.openWebsite(context, reward.shop_url)
        }
    }
}
