package com.renlenor.mybuilder.features.news_feed.networks;

import android.content.Context;

import com.renlenor.mybuilder.utils.LocalizationUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Abstract social network
 */
public abstract class SocialNetwork {

    final protected Context mContext;
    final protected OkHttpClient mOkHttpClient;

    /**
     * Default constructor
     *
     * @param context      app context
     * @param okHttpClient http client
     */
    public SocialNetwork(Context context, OkHttpClient okHttpClient) {
        mContext = context;
        mOkHttpClient = okHttpClient;
    }

    /**
     * Load page of social network
     *
     * @param page number of page to load
     * @param iid  instance id
     * @return list of social feed items
     * @throws IOException on loading failure
     */
    public abstract List<SocialFeedItem> loadPage(int page, int iid) throws IOException;

    /**
     * Returns social network login
     *
     * @param socialUrl social url
     * @return social network login
     */
    protected static String getSocialNetworkLogin(String socialUrl) {
        // Without a slash there is no path segment to take, so the fallback name is returned.
        if (socialUrl != null && !socialUrl.isEmpty()
                && socialUrl.indexOf("/") != -1) {
            String arr[] = socialUrl.split("/");
            // Walks back from the end so a trailing slash is skipped, e.g. "site.com/brand/" gives
            // "Brand". Index 0 is never used.
            for (int i = arr.length - 1; i > 0; i--) {
                if (arr[i] != null && arr[i].length() > 0) {
                    return LocalizationUtils.capitalize(arr[i]);
                }
            }
        }
        // Fallback for null, empty or slash-free input, or when no segment past the first is
        // non-empty.
        return "examplebrand";
    }

}
