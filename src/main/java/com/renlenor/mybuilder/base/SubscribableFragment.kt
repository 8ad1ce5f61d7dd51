/*
 * Adds a subscription prompt to BaseFragment screens: a bSubscribe button that opens
 * SubscribeInfoActivity, and an rlSubscribeContainer whose visibility follows AppConfigManager's
 * subscription flag. Either view may be absent from the layout, since both lookups are null-safe.
 */
package com.renlenor.mybuilder.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.subscribe.ui.SubscribeInfoActivity

abstract class SubscribableFragment: BaseFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bSubscribe = view.findViewById<View>(R.id.bSubscribe)
        bSubscribe?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // The click is ignored when the fragment is no longer attached to an activity.
                activity?.apply {
                    startActivity(Intent(this@SubscribableFragment.activity as Context, SubscribeInfoActivity::class.java))
                }
            }
        })
    }


    /**
     * Checked on every resume rather than once, so the flag is read again when the user returns
     * from another screen. super records the screen name first.
     */
    override fun onResume() {
        super.onResume()
        val appConfig = AppConfigManager.getInstance()
        if (appConfig.isUserSubscribed) {
            view?.findViewById<View>(R.id.rlSubscribeContainer)?.gone()
        } else {
            view?.findViewById<View>(R.id.rlSubscribeContainer)?.show()
        }
    }
}
