/*
 * Builds one page of Instagram feed items by downloading the configured profile page and reading
 * the JSON embedded in its HTML. loadPage first derives an account name from the configured
 * address, then makes a blocking request, then cuts the window._sharedData object out of the
 * script tag. It parses that object with Gson and turns each media edge that has a caption into a
 * DefaultSocialFeedItem. The id of the last edge is kept in mPagesIds under the next page number.
 */
package com.renlenor.mybuilder.features.news_feed.networks

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.features.news_feed.data.instagram_http.InstagramBase

import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request

class InstagramNetwork(ctx: Context, client: OkHttpClient): SocialNetwork(ctx, client) {

    /**
     * Maps a page number to the node id of the last edge seen on the page before it.
     */
    private val mPagesIds = HashMap<Int, String?>()

    companion object {
        private val TAG = InstagramNetwork::class.java.simpleName
    }

    @Throws(IOException::class)
    override fun loadPage(page: Int, countPerPage: Int): List<SocialFeedItem> {
        AppConfigManager.INSTAGRAM_URL()?.let {
            val parts = it.split("[/]".toRegex()).dropLastWhile { part -> part.isEmpty() }
            val account = if (parts.size > 3) parts.take(4).last() else "exampleaccount"
            val request = Request.Builder()
                    .url(it)
                    .get()
                    .addHeader("content-type", "application/json")
                    .build()

            // Runs synchronously on the calling thread, and network failures surface as the
            // declared IOException.
            val response = mOkHttpClient.newCall(request).execute()
            val responseBody = response.body
            if(!response.isSuccessful) {
                Log.e(TAG, "Response isn't successful")
                return listOf()
            }

            val gson = Gson()
            if (responseBody == null) return listOf()
            val bodyString = responseBody.string()
            val startIndex = bodyString.indexOf("<script type=\"text/javascript\">window._sharedData = ")
            // Searches from startIndex so that only a terminator after the marker counts.
            val endIndex = bodyString.indexOf(";</script>", startIndex)
            if (startIndex != -1 && endIndex != -1) {
                // Skip past the marker text to the start of the JSON payload
                val json = bodyString.substring(startIndex + 52, endIndex)
                try {
                    val instagramProfile = gson.fromJson(json, InstagramBase::class.java)
                    val entry = instagramProfile.component4()
                    val result = ArrayList<SocialFeedItem>()
                    // Returns an empty list if any link in this chain is null or the edge list is
                    // empty.
                    val lastEdge = entry?.profilePage?.get(0)?.graphql?.user?.edgeOwnerToTimelineMedia?.edges?.let {
                        for (edge in it) {
                            edge.component1()?.edgeMediaToCaption?.edges?.let{
                                // Edges without a caption are skipped.
                                if (it.isNotEmpty()) {
                                    result.add(DefaultSocialFeedItem(account,
                                            R.drawable.ic_instagram_circle_gray,
                                            it[0].node?.text,
                                            String.format("https://www.instagram.com/p/%s/?taken-by=%s",edge.node?.shortcode, account),
                                            edge.node?.thumbnailSrc,
                                            (edge.node?.takenAtTimestamp ?: System.currentTimeMillis() / 1000 )* 1000))
                                }
                            }
                        }
                        it.lastOrNull()
                    } ?: return listOf()

                    mPagesIds[page + 1] = lastEdge.node?.id
                    return result
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
            return listOf()
        }
        // Reached only when no Instagram address is configured.
        Log.w(TAG, "No data for Instagram Feed")
        return listOf()
    }
}
