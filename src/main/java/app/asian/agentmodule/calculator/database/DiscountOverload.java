/*
 * Carries one discount rule between Android components as a Parcelable, with Gson annotations
 * mapping each field to its JSON key. writeToParcel and the Parcel constructor move the twelve
 * fields in the same fixed order, and CREATOR rebuilds instances from that stream.
 */
package app.asian.agentmodule.calculator.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscountOverload implements Parcelable {

    @Expose
    @SerializedName("DiscountBasedOn")
    public String discountbasedon;

    @Expose
    @SerializedName("Percent")
    public double percent;

    @Expose
    @SerializedName("Type")
    public String type;

    @Expose
    @SerializedName("PlanID")
    public String planid;

    @Expose
    @SerializedName("ValueType")
    public String valuetype;

    @Expose
    @SerializedName("IsActive")
    public String isactive;

    @Expose
    @SerializedName("CreatedDate")
    public String createddate;

    @Expose
    @SerializedName("CreatedBy")
    public String createdby;

    @Expose
    @SerializedName("Unit")
    public String unit;



    @Expose
    @SerializedName("MaxAmount")
    public String maxamount;

    @Expose
    @SerializedName("MinAmount")
    public String minamount;

    @Expose
    @SerializedName("PayMode")
    public String paymode;


    /**
     * Reads fields in the exact order writeToParcel writes them, which is not declaration order.
     * percent is the only double and sits between discountbasedon and paymode. Reordering one side
     * without the other shifts every later value.
     */
    public DiscountOverload(Parcel in) {
        valuetype = in.readString();
        isactive = in.readString();
        createddate = in.readString();
        createdby = in.readString();
        unit = in.readString();
        maxamount = in.readString();
        minamount = in.readString();
        type = in.readString();
        discountbasedon = in.readString();
        percent = in.readDouble();
        paymode = in.readString();
        planid = in.readString();

    }

    public static final Creator<DiscountOverload> CREATOR = new Creator<DiscountOverload>() {
        @Override
        public DiscountOverload createFromParcel(Parcel in) {
            return new DiscountOverload(in);
        }

        @Override
        public DiscountOverload[] newArray(int size) {
            return new DiscountOverload[size];
        }
    };


    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {

        // Write order must stay in step with the Parcel constructor, so a new field goes at the
        // same position in both.
        dest.writeString(valuetype);
        dest.writeString(isactive);
        dest.writeString(createddate);
        dest.writeString(createdby);
        dest.writeString(unit);
        dest.writeString(maxamount);
        dest.writeString(minamount);
        dest.writeString(type);
        dest.writeString(discountbasedon);
        dest.writeDouble(percent);
        dest.writeString(paymode);
        dest.writeString(planid);
    }
}
