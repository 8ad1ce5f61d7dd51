package com.renlenor.mybuilder.data.managers

import com.crashlytics.android.Crashlytics
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.samples.data.Sample

import org.json.JSONObject

/**
 * Records what the user does in the app as named events with a few parameters. The Firebase
 * Analytics of this build has no event logging, so the events go to the Crashlytics log, one JSON
 * line per event, the way the purchase logger does.
 */
object AnalyticsManager {

    /**
     * Starts every event line, which sets these lines apart from the rest of the Crashlytics log.
     */
    private const val TAG = "analytics"

    private const val PARAM_KEY = "item_key"
    private const val PARAM_TYPE = "item_type"
    private const val PARAM_TITLE = "item_title"

    // Media
    fun topSearch() = logEvent("media_top_search")

    fun viewSample(sample: Sample) = logEvent("media_view_sample", sample.params())

    fun previewAsset(asset: Asset) = logEvent("asset_preview", asset.params())

    fun previewAsset(sample: Sample) = logEvent("asset_preview", sample.params())

    /**
     * The name follows isLiked at the moment of the call: asset_like when the asset is liked then,
     * asset_unlike when not.
     */
    fun likeAsset(asset: Asset) = logEvent(if (asset.isLiked) "asset_like" else "asset_unlike", asset.params())

    fun likeAsset(sample: Sample) = logEvent(if (sample.isLiked) "asset_like" else "asset_unlike", sample.params())

    fun downloadAsset(asset: Asset) = logEvent("asset_download", asset.params())

    // Contacts
    fun contactEdit() = logEvent("contact_edit")

    fun contactFeed() = logEvent("contact_feed")

    fun contactShare() = logEvent("contact_share")

    fun contactShareMedia() = logEvent("contact_share_media")

    fun contactCampaigns() = logEvent("contact_campaigns")

    /**
     * A contact moved on its detail screen: "hot", "cold" or "unmark".
     */
    fun swipeOnDetails(designation: String) = logEvent("contact_swipe_details", mapOf("designation" to designation))

    // Settings
    fun settingsAccount() = logEvent("settings_account")

    fun settingsNotifications() = logEvent("settings_notifications")

    fun settingsTimezone() = logEvent("settings_timezone")

    fun settingsSupport() = logEvent("settings_support")

    fun settingsPrivacy() = logEvent("settings_privacy")

    fun settingsShareApp() = logEvent("settings_share_app")

    fun settingsClearCache() = logEvent("settings_clear_cache")

    fun settingsDeleteAccount() = logEvent("settings_delete_account")

    fun settingsDisplayOrder() = logEvent("settings_display_order")

    fun settingsNextStep() = logEvent("settings_next_step")

    private fun Asset.params(): Map<String, String?> =
            mapOf(PARAM_KEY to key, PARAM_TYPE to type, PARAM_TITLE to title)

    private fun Sample.params(): Map<String, String?> =
            mapOf(PARAM_KEY to key, PARAM_TYPE to Asset.TYPE_SAMPLE, PARAM_TITLE to title)

    /**
     * For example swipeOnDetails("hot") logs the line: analytics
     * {"event":"contact_swipe_details","designation":"hot"}.
     */
    private fun logEvent(name: String, params: Map<String, String?> = emptyMap()) {
        val event = JSONObject()
        event.put("event", name)
        // Parameters without a value are left out.
        for ((key, value) in params) {
            // A parameter named "event" would replace the event name, since put overwrites an
            // existing key.
            if (value != null) event.put(key, value)
        }
        // Crashlytics sends these lines only along with a crash or non-fatal report.
        Crashlytics.log("$TAG $event")
    }
}
