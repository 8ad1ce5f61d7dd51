package com.renlenor.mybuilder.features.samples.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of myship_orders/create?calculate: what sending a sample to the chosen contacts costs,
 * or why it can't be sent. Amounts are in the currency's smallest unit (cents), as pay() expects.
 */
public class DetailedCharges {

    /**
     * Null when the server answered with an error. Check it before reading the charges.
     */
    @Expose
    @SerializedName("success")
    private Charges success;

    /**
     * Holds the reason the sample can't be sent. Read it when getSuccess is null.
     */
    @Expose
    @SerializedName("error")
    private ChargesError error;

    public DetailedCharges() {
    }

    /**
     * Null when the server answered with an error.
     */
    public Charges getSuccess() {
        return success;
    }

    public ChargesError getError() {
        return error;
    }

    public static class Charges {

        /**
         * What is left to pay after credits; 0 when credits cover everything.
         */
        @Expose
        @SerializedName("total")
        private int total;

        /**
         * The currency the amounts are in. All amounts are integers in its smallest unit.
         */
        @Expose
        @SerializedName("currency")
        private String currency;

        /**
         * An int, so a body without this field reads as 0.
         */
        @Expose
        @SerializedName("credits_used")
        private int creditsUsed;

        /**
         * An explicit null in the JSON replaces this default, so read it through getCharges.
         */
        @Expose
        @SerializedName("charges")
        private List<Charge> charges = new ArrayList<>();

        public Charges() {
        }

        public int getTotal() {
            return total;
        }

        public String getCurrency() {
            return currency;
        }

        public int getCreditsUsed() {
            return creditsUsed;
        }

        /**
         * One line per recipient; never null.
         */
        public List<Charge> getCharges() {
            if (charges == null)
                charges = new ArrayList<>();
            return charges;
        }
    }

    /**
     * The cost of the sample for one recipient.
     */
    public static class Charge {

        @Expose
        @SerializedName("contact_id")
        private String contactId;

        @Expose
        @SerializedName("description")
        private String description;

        /**
         * In the smallest currency unit, like Charges.total. For example, 1250 is 12.50 in a
         * two-decimal currency such as dollars.
         */
        @Expose
        @SerializedName("amount")
        private int amount;

        public Charge() {
        }

        public String getContactId() {
            return contactId;
        }

        public String getDescription() {
            return description;
        }

        public int getAmount() {
            return amount;
        }
    }

    public static class ChargesError {

        @Expose
        @SerializedName("message")
        private String message;

        public ChargesError() {
        }

        public String getMessage() {
            return message;
        }
    }
}
