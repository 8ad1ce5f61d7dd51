package com.renlenor.mybuilder.features.learn.adapters

/**
 * The full url of a lesson media file: the urls in a lesson section are relative to the path's
 * media folder (mediaUrlPrefix); one that already starts with the prefix is kept.
 */
internal fun lessonMediaUrl(mediaUrlPrefix: String, url: String?): String {
    // A null url gives the prefix alone.
    val relative = url ?: ""
    // For example, prefix "media/" with "a.png" gives "media/a.png", and "media/a.png" is kept as
    // it is.
    return if (relative.startsWith(mediaUrlPrefix)) relative else mediaUrlPrefix + relative
}

/** The full url of an image of a lesson section, as LessonAdapter shows it. */
internal fun LessonAdapter.getUrl(url: String?): String = lessonMediaUrl(mediaUrlPrefix, url)
