package com.renlenor.mybuilder.features.subscribe.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body of products/purchase.json: an error, or the confirmed purchase(s) with the orders
 * made for them.
 */
public class PurchaseResponse {

    @Expose
    @SerializedName("error")
    private PurchaseError error;

    @Expose
    @SerializedName("success")
    private List<PurchaseSuccess> success;

    public PurchaseResponse() {
    }

    /**
     * Never null, so a response without success or error still has an (empty) error to show.
     */
    public PurchaseError getError() {
        // Created on first call and kept, so later calls return the same object; its message is
        // null.
        if (error == null)
            error = new PurchaseError();
        return error;
    }

    /**
     * Null when the server did not confirm the purchase.
     */
    public List<PurchaseSuccess> getSuccess() {
        // Null when the key is absent; a present but empty list is returned as it is.
        return success;
    }

    public static class PurchaseError {

        @Expose
        @SerializedName("message")
        private String message;

        public PurchaseError() {
        }

        public String getMessage() {
            return message;
        }
    }

    public static class PurchaseSuccess {

        @Expose
        @SerializedName("message")
        private String message;

        @Expose
        @SerializedName("orders")
        private List<String> orders;

        public PurchaseSuccess() {
        }

        public String getMessage() {
            return message;
        }

        /**
         * Null when the server sent no orders key.
         */
        public List<String> getOrders() {
            return orders;
        }
    }
}
