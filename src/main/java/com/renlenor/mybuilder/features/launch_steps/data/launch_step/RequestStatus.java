package com.renlenor.mybuilder.features.launch_steps.data.launch_step;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The common body of the back end's action endpoints (add, edit, delete, mark, ...): either
 * {"success": {...}} or {"error": {...}}. Callers test getRequestSuccess() first and fall back to
 * getError(); a status with neither means the server sent nothing useful.
 */
public class RequestStatus {

    @SerializedName("success")
    @Expose
    private RequestSuccess requestSuccess;

    @SerializedName("error")
    @Expose
    private RequestError error;

    public RequestStatus() {
    }

    public RequestSuccess getRequestSuccess() {
        return requestSuccess;
    }

    public void setRequestSuccess(RequestSuccess requestSuccess) {
        this.requestSuccess = requestSuccess;
    }

    public RequestError getError() {
        return error;
    }

    public void setError(RequestError error) {
        this.error = error;
    }

    /**
     * Used in logs: names whichever part is present.
     */
    @Override
    public String toString() {
        if (requestSuccess != null)
            return "RequestStatus{success=" + requestSuccess + "}";
        if (error != null)
            return "RequestStatus{error=" + error + "}";
        return "RequestStatus{}";
    }
}
