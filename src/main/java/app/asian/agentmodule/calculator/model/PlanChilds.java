/*
 * Describes one plan and its limits (sum assured, term, fixed term and age at maturity) as Gson
 * reads them from JSON keys such as "MinSumAssured". It can also be passed through Android
 * Parcels. Limits stay strings exactly as received, and "RiderList" becomes a list of Rider
 * objects. writeToParcel and the Parcel constructor walk the fields in the same order: a presence
 * byte for the id, eight strings, then the typed rider list. Changing one side without the other
 * misreads every field after the change.
 */
package app.asian.agentmodule.calculator.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PlanChilds implements Parcelable {

    @Expose
    @SerializedName("id")
    public Integer planID;
    @Expose
    @SerializedName("title")
    public String planName;
    @Expose
    @SerializedName("title_nep")
    public String nepPlanName;
    @Expose
    @SerializedName("MinSumAssured")
    public String minSumAssured;
    @Expose
    @SerializedName("MaxSumAssured")
    public String maxSumAssured;
    @Expose
    @SerializedName("MinTerm")
    public String minTerm;
    @Expose
    @SerializedName("MaxTerm")
    public String maxTerm;
    @Expose
    @SerializedName("FixedTerm")
    public String fixedTerm;
    @Expose
    @SerializedName("MaxAgeAtMaturity")
    public String maxAgeAtMaturity;
    /**
     * Starts as an empty list so the Parcel constructor has a list for readTypedList to fill. Gson
     * builds this class through the no-argument constructor, so a JSON body without "RiderList"
     * keeps the empty list.
     */
    @Expose
    @SerializedName("RiderList")
    public List<Rider> riderList = new ArrayList<>();


    public static final Creator<PlanChilds> CREATOR = new Creator<PlanChilds>() {
        public PlanChilds createFromParcel(Parcel in) {
            return new PlanChilds(in);
        }

        public PlanChilds[] newArray(int size) {
            return new PlanChilds[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot carry null, so a byte of 0 marks a null id and a byte of 1 marks an id
        // that follows as an int. The reader checks the same byte before reading anything else.
        if (this.planID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.planID);
        }
        dest.writeString(this.planName);
        dest.writeString(this.nepPlanName);
        dest.writeString(this.minSumAssured);
        dest.writeString(this.maxSumAssured);
        dest.writeString(this.minTerm);
        dest.writeString(this.maxTerm);
        dest.writeString(this.fixedTerm);
        dest.writeString(this.maxAgeAtMaturity);
        dest.writeTypedList(this.riderList);
    }

    /**
     * Reads in exactly the order writeToParcel writes: the id marker, the eight strings from
     * planName to maxAgeAtMaturity, then the riders through Rider.CREATOR.
     */
    public PlanChilds(Parcel in) {
        if (in.readByte() == (byte) 0) {
            this.planID = null;
        } else {
            this.planID = in.readInt();
        }
        this.planName = in.readString();
        this.nepPlanName = in.readString();
        this.minSumAssured = in.readString();
        this.maxSumAssured = in.readString();
        this.minTerm = in.readString();
        this.maxTerm = in.readString();
        this.fixedTerm = in.readString();
        this.maxAgeAtMaturity = in.readString();
        in.readTypedList(this.riderList, Rider.CREATOR);

    }

    public PlanChilds() {
    }
}
