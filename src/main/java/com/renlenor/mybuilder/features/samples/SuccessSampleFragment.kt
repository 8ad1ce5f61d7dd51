/*
 * Shows the last screen of the send-sample flow. It inflates the success layout and tints the icon
 * and the Done button with the theme accent colour. It fills every text with a translated string,
 * and Done closes the whole hosting activity.
 */
package com.renlenor.mybuilder.features.samples

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.ui.widgets.TapButton

/**
 * The order was placed: the sample is on its way. Done closes the send-sample screens.
 */
class SuccessSampleFragment : BaseFragment() {

    /**
     * Passing false for attachToRoot leaves attaching the inflated view to the fragment manager,
     * as a fragment view requires.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sample_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, "")
        // The accent is read once as a colour string and serves two uses: Color.parseColor turns
        // it into an int for the icon filter, and the button takes the raw string.
        val accent = ThemeManager.ACCENT_COLOR()
        view.findViewById<ImageView>(R.id.ivSuccess).setColorFilter(Color.parseColor(accent))
        view.findViewById<TextView>(R.id.tvSuccessTitle).text =
            LocalizationManager.translate(getString(R.string.sample_success_title))
        view.findViewById<TextView>(R.id.tvSuccessMessage).text =
            LocalizationManager.translate(getString(R.string.sample_success_message))
        view.findViewById<TapButton>(R.id.bDone).apply {
            setColor(accent)
            text = LocalizationManager.translate(getString(R.string.sample_done))
            // Done finishes the hosting activity instead of popping this fragment, so every
            // send-sample screen in that activity closes at once; when the fragment is detached,
            // activity is null and nothing happens.
            setOnClickListener { activity?.finish() }
        }
    }

    companion object {
        /**
         * No arguments are needed, because everything the screen shows comes from resources and
         * the theme.
         */
        @JvmStatic
        fun newInstance(): SuccessSampleFragment = SuccessSampleFragment()
    }
}
