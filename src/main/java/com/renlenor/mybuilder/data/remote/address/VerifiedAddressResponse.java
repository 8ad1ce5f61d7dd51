package com.renlenor.mybuilder.data.remote.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError;

/**
 * The body of address/verification.json (US addresses): {"success": address} with the address in
 * its corrected, deliverable form, or {"error": {...}} when it could not be verified.
 */
public class VerifiedAddressResponse {

    /**
     * The verified address comes under the "success" key.
     */
    @SerializedName("success")
    @Expose
    private ParsedAddress address;

    @SerializedName("error")
    @Expose
    private RequestError error;

    /**
     * The verified address, or null when verification failed.
     */
    public ParsedAddress getAddress() {
        return address;
    }

    public RequestError getError() {
        return error;
    }

    /**
     * Needs an address and no error. A body with both, or with neither, counts as not verified.
     */
    public boolean isVerified() {
        return address != null && error == null;
    }
}
