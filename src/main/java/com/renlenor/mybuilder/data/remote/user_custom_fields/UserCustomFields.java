package com.renlenor.mybuilder.data.remote.user_custom_fields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body of user_custom_fields/index.json: the user's custom fields, name and value pairs the
 * app stores on the server (free shares, languages, default market, ...).
 */
public class UserCustomFields {

    /**
     * The number of shares an anonymous user may still make for free.
     */
    public static final String freeShares = "free_shares";

    @SerializedName("user_custom_fields")
    @Expose
    private List<UserCustomField> userCustomFields;

    /**
     * The field with this name (ignoring case), or null when the user has none.
     */
    public UserCustomField getCustomField(String name) {
        // A response without the list, or a null name, gives null rather than an error.
        if (userCustomFields == null || name == null)
            return null;
        for (UserCustomField field : userCustomFields) {
            // When names repeat, the first match wins. Null entries and fields without a name
            // never match.
            if (field != null && name.equalsIgnoreCase(field.getName()))
                return field;
        }
        return null;
    }

    public static class UserCustomField {

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("value")
        @Expose
        private String value;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
