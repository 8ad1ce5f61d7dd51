package com.renlenor.mybuilder.features.learn.models

import com.renlenor.mybuilder.features.media_list.data.Banner

/**
 * The content of the learn banners.json file: {"banners": [{"image_url": ...}]}. The image urls
 * are relative to the site's media folder. A file without the key gives an empty list.
 */
class BannersWrapper(val banners: List<Banner> = emptyList())
