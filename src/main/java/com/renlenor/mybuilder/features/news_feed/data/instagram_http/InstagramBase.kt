/*
 * Gson fills these nested data classes from a profile page's JSON, matching each property to its
 * @SerializedName key. Every property is nullable and defaults to null. A key missing from the
 * JSON therefore leaves its property null, so a reader has to check each level of the path down to
 * a post before using it.
 */
package com.renlenor.mybuilder.features.news_feed.data.instagram_http

import com.google.gson.annotations.SerializedName

/**
 * The `window._sharedData` object of a public Instagram profile page, as far as the feed reads
 * it: entryData.profilePage[0].graphql.user holds the profile's latest posts.
 */
data class InstagramBase(
        @SerializedName("config") val config: InstagramConfig? = null,
        @SerializedName("country_code") val countryCode: String? = null,
        @SerializedName("language_code") val languageCode: String? = null,
        @SerializedName("entry_data") val entryData: EntryData? = null
)

data class InstagramConfig(
        @SerializedName("csrf_token") val csrfToken: String? = null
)

/**
 * The key is matched exactly as "ProfilePage", capitalised, unlike the snake_case keys of the
 * other classes.
 */
data class EntryData(
        @SerializedName("ProfilePage") val profilePage: List<ProfilePage>? = null
)

data class ProfilePage(
        @SerializedName("graphql") val graphql: Graphql? = null
)

data class Graphql(
        @SerializedName("user") val user: InstagramUser? = null
)

data class InstagramUser(
        @SerializedName("id") val id: String? = null,
        @SerializedName("username") val username: String? = null,
        @SerializedName("edge_owner_to_timeline_media") val edgeOwnerToTimelineMedia: TimelineMedia? = null
)

/**
 * count is read as given and is not derived from edges, so it need not equal the number of edges
 * present.
 */
data class TimelineMedia(
        @SerializedName("count") val count: Int? = null,
        @SerializedName("edges") val edges: List<MediaEdge>? = null
)

/**
 * One post; node is its first component.
 */
data class MediaEdge(
        @SerializedName("node") val node: MediaNode? = null
)

data class MediaNode(
        @SerializedName("id") val id: String? = null,
        @SerializedName("shortcode") val shortcode: String? = null,
        @SerializedName("display_url") val displayUrl: String? = null,
        @SerializedName("thumbnail_src") val thumbnailSrc: String? = null,
        @SerializedName("taken_at_timestamp") val takenAtTimestamp: Long? = null,
        @SerializedName("edge_media_to_caption") val edgeMediaToCaption: CaptionEdges? = null
)

/**
 * A post's caption sits two levels down, in edges[i].node.text; the list may be null or empty, so
 * reading a caption needs null and size checks.
 */
data class CaptionEdges(
        @SerializedName("edges") val edges: List<CaptionEdge>? = null
)

data class CaptionEdge(
        @SerializedName("node") val node: CaptionNode? = null
)

data class CaptionNode(
        @SerializedName("text") val text: String? = null
)
