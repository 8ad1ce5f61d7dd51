package com.renlenor.mybuilder.features.samples.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of myship_orders/create: the orders made for the sample (one per recipient), or the
 * reason the payment or the order failed.
 */
public class PaymentResponse {

    /**
     * Callers treat a null success as a failed order and then read error for the message; a
     * non-null success counts as placed.
     */
    @Expose
    @SerializedName("success")
    private PaymentSuccess success;

    @Expose
    @SerializedName("error")
    private PaymentError error;

    public PaymentResponse() {
    }

    /**
     * Null when the server answered with an error.
     */
    public PaymentSuccess getSuccess() {
        return success;
    }

    public PaymentError getError() {
        return error;
    }

    public static class PaymentSuccess {

        @Expose
        @SerializedName("message")
        private String message;

        /**
         * Ids of the myship orders created.
         */
        @Expose
        @SerializedName("orders")
        private List<String> orders = new ArrayList<>();

        /**
         * Gson builds the object through this no-argument constructor, so the orders initializer
         * runs before the JSON is read.
         */
        public PaymentSuccess() {
        }

        public String getMessage() {
            return message;
        }

        /**
         * Never null.
         */
        public List<String> getOrders() {
            // An "orders": null in the JSON overwrites the initializer with null; this restores an
            // empty list so callers never check for null.
            if (orders == null)
                orders = new ArrayList<>();
            return orders;
        }
    }

    public static class PaymentError {

        @Expose
        @SerializedName("message")
        private String message;

        public PaymentError() {
        }

        public String getMessage() {
            return message;
        }
    }
}
