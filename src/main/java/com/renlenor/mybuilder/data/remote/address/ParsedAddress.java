/*
 * Holds the parts of one parsed address, which Gson fills from response keys of the same names.
 * With only getters, an instance is read-only once parsed. VerifiedAddressResponse reuses this
 * class for the address under its "success" key.
 */
package com.renlenor.mybuilder.data.remote.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of address/parse.json: a one-line address split into its parts. Parts the server
 * could not find are null.
 */
public class ParsedAddress {

    @SerializedName("address1")
    @Expose
    private String address1;

    @SerializedName("address2")
    @Expose
    private String address2;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    /**
     * A String rather than a number, so a zip such as "02134" keeps its leading zero.
     */
    @SerializedName("zip")
    @Expose
    private String zip;

    @SerializedName("country")
    @Expose
    private String country;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }
}
