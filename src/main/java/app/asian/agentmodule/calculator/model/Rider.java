/*
 * A rider reference with one Gson-mapped field, "riderid", kept as a string, that can travel in a
 * Parcel. PlanChilds reads its rider list through CREATOR.
 */
package app.asian.agentmodule.calculator.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rider implements Parcelable {

    @Expose
    @SerializedName("riderid")
    public String riderid;

    /**
     * Reads the single string that writeToParcel writes, so the two must change together.
     */
    public Rider(Parcel in) {
        riderid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(riderid);
    }

    public static final Creator<Rider> CREATOR = new Creator<Rider>() {
        @Override
        public Rider createFromParcel(Parcel in) {
            return new Rider(in);
        }

        @Override
        public Rider[] newArray(int size) {
            return new Rider[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
