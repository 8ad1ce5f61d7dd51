/*
 * Describes an API endpoint by display name, base URL and logo drawable, taking the app's own
 * string resources and logo as defaults; two instances are equal when all three values match.
 */
package com.renlenor.mybuilder.features.qa_clients.models

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R

open class Flavor(val name: String = App.instance.getString(R.string.app_name),
                  val apiUrl: String = App.instance.getString(R.string.api_endpoint),
                  val logoResId: Int = R.drawable.logo) {

    /**
     * Subclasses are compared by these three values alone, so a CustomFlavor equals any Flavor
     * that holds the same name, URL and logo.
     */
    override fun equals(other: Any?): Boolean {
        return other != null &&
                other is Flavor &&
                name == other.name &&
                apiUrl == other.apiUrl &&
                logoResId == other.logoResId
    }

    override fun toString(): String {
        return "Flavor(name='$name', apiUrl='$apiUrl')"
    }
}
