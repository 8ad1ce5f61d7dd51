package com.renlenor.mybuilder.features.add_video.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * A video file on the device that can be added as a tool: its local path and its duration.
 */
public class Video implements Parcelable {

    private final String path;
    private final long durationMs;

    public Video(String path, long durationMs) {
        this.path = path;
        this.durationMs = durationMs;
    }

    /**
     * Reads must follow the order writeToParcel writes: path first, then duration.
     */
    protected Video(Parcel in) {
        path = in.readString();
        durationMs = in.readLong();
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public String getPath() {
        return path;
    }

    public long getDurationMs() {
        return durationMs;
    }

    /**
     * The duration as "m:ss", or "h:mm:ss" from an hour up; 75 seconds give "1:15".
     */
    public String getLength() {
        // A negative duration counts as 0, and any part of a second is dropped.
        long seconds = Math.max(0, durationMs) / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long rest = seconds % 60;
        // Locale.US keeps the digits ASCII whatever the device language is.
        if (hours > 0) return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        return String.format(Locale.US, "%d:%02d", minutes, rest);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(durationMs);
    }
}
