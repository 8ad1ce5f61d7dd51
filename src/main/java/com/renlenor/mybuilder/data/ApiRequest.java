package com.renlenor.mybuilder.data;

import android.content.Context;
import android.text.TextUtils;

import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.utils.QAFlavorUtils;

/**
 * Where the back end is: the API url saved by a login (AppConfigManager.getApiUrl), else the
 * selected QA client or the app's api_endpoint setting.
 */
public class ApiRequest {

    /**
     * Returns the base with every trailing slash removed; for example, a base ending in two
     * slashes loses both of them.
     */
    public static String buildApiEndpoint(Context context) {
        String url = AppConfigManager.getApiUrl();
        if (TextUtils.isEmpty(url)) {
            url = QAFlavorUtils.getSelectedApiUrl();
        }
        // The caller appends "/remote/v9/".
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }
}
