/*
 * One qualification check of a rank: what was required, what was reached, whether it qualifies,
 * and the score and weight the server reports. Every value except qualifies arrives as a string
 * and is passed on unparsed, so any number comparison is left to the caller. Both Parcel paths
 * copy the nine fields in the same order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.rankadvance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class QualificationResponse extends RealmObject implements Parcelable {

    @SerializedName("actual")
    @Expose
    private String actual;

    @SerializedName("completed")
    @Expose
    private String completed;

    @SerializedName("qualificationDescription")
    @Expose
    private String qualificationDescription;

    /**
     * A boxed Boolean, so a missing key leaves it null, which stays distinct from false.
     */
    @SerializedName("qualifies")
    @Expose
    private Boolean qualifies;

    @SerializedName("qualifiesOverride")
    @Expose
    private String qualifiesOverride;

    /**
     * required and actual are kept as the server sent them, for example "100" and "85". Comparing
     * them means parsing both first.
     */
    @SerializedName("required")
    @Expose
    private String required;

    @SerializedName("score")
    @Expose
    private String score;

    @SerializedName("supportingTable")
    @Expose
    private String supportingTable;

    @SerializedName("weight")
    @Expose
    private String weight;

    public QualificationResponse() {
    }

    protected QualificationResponse(Parcel in) {
        actual = in.readString();
        completed = in.readString();
        qualificationDescription = in.readString();
        // readValue reads the type tag that writeValue wrote before the value, so a null qualifies
        // survives the round trip. A plain byte could not tell null from false.
        qualifies = (Boolean) in.readValue(Boolean.class.getClassLoader());
        qualifiesOverride = in.readString();
        required = in.readString();
        score = in.readString();
        supportingTable = in.readString();
        // weight is read last because writeToParcel writes it last. Any new field must take the
        // same position in both methods.
        weight = in.readString();
    }

    public String getActual() {
        return actual;
    }

    public String getCompleted() {
        return completed;
    }

    public String getQualificationDescription() {
        return qualificationDescription;
    }

    public Boolean getQualifies() {
        return qualifies;
    }

    public String getQualifiesOverride() {
        return qualifiesOverride;
    }

    public String getRequired() {
        return required;
    }

    public String getScore() {
        return score;
    }

    public String getSupportingTable() {
        return supportingTable;
    }

    public String getWeight() {
        return weight;
    }

    public static final Creator<QualificationResponse> CREATOR = new Creator<QualificationResponse>() {
        @Override
        public QualificationResponse createFromParcel(Parcel in) {
            return new QualificationResponse(in);
        }

        @Override
        public QualificationResponse[] newArray(int size) {
            return new QualificationResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actual);
        dest.writeString(completed);
        dest.writeString(qualificationDescription);
        dest.writeValue(qualifies);
        dest.writeString(qualifiesOverride);
        dest.writeString(required);
        dest.writeString(score);
        dest.writeString(supportingTable);
        dest.writeString(weight);
    }
}
