package com.renlenor.mybuilder.features.qa_clients.models

import com.renlenor.mybuilder.R

/**
 * This class describes any user defined endpoint. It starts with an empty
 * endpoint URL that has to be entered by the user.
 */
class CustomFlavor : Flavor("Custom URL", "", R.drawable.logo) {

    /**
     * The empty apiUrl from the constructor stays empty until the user enters one; this text tells
     * them to do so.
     */
    override fun toString(): String {
        return "CustomFlavor, please input endpoint URL to use!!!"
    }
}
