package com.renlenor.mybuilder.features.launch_steps.data.launch_step;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * All launch step groups of the user, from launch_step_containers/index.json or the quick launch
 * parameters. It is stored so settings can offer the next steps later.
 */
public class LaunchContainer extends RealmObject implements Parcelable {

    @Expose
    @SerializedName("launch_step_containers")
    private RealmList<LaunchStepContainer> launchStepContainers = new RealmList<>();

    public LaunchContainer() {
    }

    protected LaunchContainer(Parcel in) {
        launchStepContainers = new RealmList<>();
        launchStepContainers.addAll(in.createTypedArrayList(LaunchStepContainer.CREATOR));
    }

    public static final Creator<LaunchContainer> CREATOR = new Creator<LaunchContainer>() {
        @Override
        public LaunchContainer createFromParcel(Parcel in) {
            return new LaunchContainer(in);
        }

        @Override
        public LaunchContainer[] newArray(int size) {
            return new LaunchContainer[size];
        }
    };

    /**
     * Never null: a container without groups has an empty list.
     */
    public RealmList<LaunchStepContainer> getLaunchStepContainers() {
        if (launchStepContainers == null)
            launchStepContainers = new RealmList<>();
        return launchStepContainers;
    }

    /**
     * Copies the given groups into a new list; null leaves it empty.
     */
    public void setLaunchStepContainers(List<LaunchStepContainer> launchStepContainers) {
        RealmList<LaunchStepContainer> list = new RealmList<>();
        if (launchStepContainers != null)
            list.addAll(launchStepContainers);
        this.launchStepContainers = list;
    }

    /**
     * True when every group is completed, which includes having no groups at all.
     */
    public boolean isCompleted() {
        for (LaunchStepContainer container : getLaunchStepContainers()) {
            if (container != null && !container.isCompleted())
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
        dest.writeTypedList(getLaunchStepContainers());
    }
}
