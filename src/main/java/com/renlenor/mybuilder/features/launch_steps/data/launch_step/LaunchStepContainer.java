package com.renlenor.mybuilder.features.launch_steps.data.launch_step;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A titled group of launch steps. It has no completed flag of its own: it is completed when all
 * of its steps are.
 */
public class LaunchStepContainer extends RealmObject implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("launch_steps")
    private RealmList<LaunchStep> launchSteps = new RealmList<>();

    public LaunchStepContainer() {
    }

    protected LaunchStepContainer(Parcel in) {
        id = in.readString();
        title = in.readString();
        launchSteps = new RealmList<>();
        launchSteps.addAll(in.createTypedArrayList(LaunchStep.CREATOR));
    }

    public static final Creator<LaunchStepContainer> CREATOR = new Creator<LaunchStepContainer>() {
        @Override
        public LaunchStepContainer createFromParcel(Parcel in) {
            return new LaunchStepContainer(in);
        }

        @Override
        public LaunchStepContainer[] newArray(int size) {
            return new LaunchStepContainer[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Never null: a container read without steps has an empty list.
     */
    public RealmList<LaunchStep> getLaunchSteps() {
        if (launchSteps == null)
            launchSteps = new RealmList<>();
        return launchSteps;
    }

    public void setLaunchSteps(RealmList<LaunchStep> launchSteps) {
        this.launchSteps = launchSteps;
    }

    /**
     * True when every step is completed, which includes a container with no steps.
     */
    public boolean isCompleted() {
        for (LaunchStep step : getLaunchSteps()) {
            if (step != null && !step.isCompleted())
                return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeTypedList(getLaunchSteps());
    }
}
