/*
 * Keeps a single shared registry of subscription slides keyed by feature slug. The instance is
 * created lazily through the `HOLDER` object the first time `instance` is accessed. `init` fills
 * the map once, and after that `getSubscribeSlide` only reads from it. `FEATS` lists the feature
 * slugs in order, separately from the map.
 */
package com.renlenor.mybuilder.features.subscribe.models

import com.renlenor.mybuilder.R

import java.util.HashMap

class SubscribeSlideBuilder private constructor() {
    private object HOLDER {
        val INSTANCE = SubscribeSlideBuilder()
    }

    /**
     * Written only during construction and read-only afterwards.
     */
    private val maps = HashMap<String, SubscribeSlide>()

    companion object {
        // `lazy` is synchronized by default, so all callers get the same instance.
        val instance: SubscribeSlideBuilder by lazy { HOLDER.INSTANCE }

        const val MEDIA = "has_media_assets"
        const val MY_MEDIA = "assets_add"
        const val SAMPLES = "myship"
        const val LAST_MEDIA = ""
        const val DESKTOP = "mytools_app_repsites_autologin_link"
        const val DRIPS = "drip"
        const val HURDLR = "deductr"
        const val LEARN = "learn"
        const val BUSINESS = "business_data"

        // `LAST_MEDIA` has a map entry but is not in this list.
        val FEATS = listOf(
                SAMPLES,
                MY_MEDIA,
                MEDIA,
                DRIPS,
                HURDLR,
                DESKTOP,
                BUSINESS,
                LEARN)
    }

    init {
        // `MEDIA`, `MY_MEDIA` and `LAST_MEDIA` share the same drawable. `MEDIA` and `LAST_MEDIA`
        // also share a title and differ only in their description array.
        maps.put(MEDIA, SubscribeSlide(R.string.app_subscription_title_media, R.drawable.ic_sub_media, R.array.app_subscription_desc_media, MEDIA))
        maps.put(MY_MEDIA, SubscribeSlide(R.string.app_subscription_title_my_media, R.drawable.ic_sub_media, R.array.app_subscription_desc_my_media, MY_MEDIA))
        maps.put(LAST_MEDIA, SubscribeSlide(R.string.app_subscription_title_media, R.drawable.ic_sub_media, R.array.app_subscription_desc_last_media, LAST_MEDIA))

        maps.put(HURDLR, SubscribeSlide(R.string.app_subscription_title_hurdlr, R.drawable.ic_sub_hurdlr, R.array.app_subscription_desc_hurdlr, HURDLR))
        maps.put(LEARN, SubscribeSlide(R.string.app_subscription_title_learn, R.drawable.ic_sub_learn, R.array.app_subscription_desc_learn, LEARN))
        maps.put(BUSINESS, SubscribeSlide(R.string.app_subscription_title_business, R.drawable.ic_sub_business, R.array.app_subscription_desc_business, BUSINESS))
        maps.put(SAMPLES, SubscribeSlide(R.string.app_subscription_title_samples, R.drawable.ic_sub_samples, R.array.app_subscription_desc_samples, SAMPLES))
        maps.put(DRIPS, SubscribeSlide(R.string.app_subscription_title_drips, R.drawable.ic_sub_drips, R.array.app_subscription_desc_drips, DRIPS))
        maps.put(DESKTOP, SubscribeSlide(R.string.app_subscription_title_desktop, R.drawable.ic_sub_desktop, R.array.app_subscription_desc_desktop, DESKTOP))
    }

    /**
     * Returns null for any slug other than the nine keys filled in `init`.
     */
    fun getSubscribeSlide(slug: String) : SubscribeSlide? {
        return maps[slug]
    }
}
