/*
 * Holds one branch record as Gson maps it from the JSON keys in each @SerializedName, and lets it
 * travel through a Parcel. All fifteen fields are strings, including the coordinates and publish.
 * writeToParcel and the Parcel constructor use one shared field order, and CREATOR routes
 * unparcelling to that constructor.
 */
package app.asian.agentmodule.branch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Branch implements Parcelable {
@Expose
@SerializedName("branch_id")
public String branchId;
@Expose
@SerializedName("branch_name")
public String branchName;
@Expose
@SerializedName("branch_name_nep")
public String branchNameNep;
@Expose
@SerializedName("branch_add")
public String branchAdd;
@Expose
@SerializedName("branch_add_nep")
public String branchAddNep;
@Expose
@SerializedName("tel")
public String tel;
@Expose
@SerializedName("tel_nep")
public String telNep;
@Expose
@SerializedName("fax")
public String fax;
@Expose
@SerializedName("fax_nep")
public String faxNep;
@Expose
@SerializedName("branch_mng")
public String branchMng;
@Expose
@SerializedName("branch_mng_nep")
public String branchMngNep;
@Expose
@SerializedName("email")
public String email;
/**
 * The coordinates stay as text, and nothing shown here parses them into numbers.
 */
@Expose
@SerializedName("branch_latitude")
public String branchLatitude;
@Expose
@SerializedName("branch_longitude")
public String branchLongitude;
@Expose
@SerializedName("publish")
public String publish;

    @Override
    public int describeContents()
    {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the reads in the Parcel constructor exactly. A new field has to be
        // added at the same spot in both, or later fields would be read into the wrong slots.
        parcel.writeString(branchId);
        parcel.writeString(branchName);
        parcel.writeString(branchNameNep);
        parcel.writeString(branchAdd);
        parcel.writeString(branchAddNep);
        parcel.writeString(tel);
        parcel.writeString(telNep);
        parcel.writeString(fax);
        parcel.writeString(faxNep);
        parcel.writeString(branchMng);
        parcel.writeString(branchMngNep);
        parcel.writeString(email);
        parcel.writeString(branchLatitude);
        parcel.writeString(branchLongitude);
        parcel.writeString(publish);

    }

    /**
     * Android requires a static CREATOR on any Parcelable so that it can be recreated from a
     * Parcel.
     */
    public static final Creator<Branch> CREATOR = new Creator<Branch>() {
        @Override
        public Branch createFromParcel(Parcel in) {
            return new Branch(in);
        }

        @Override
        public Branch[] newArray(int size) {
            return new Branch[size];
        }
    };


    public Branch(Parcel parcel) {
        this.branchId = parcel.readString();
        this.branchName = parcel.readString();
        this.branchNameNep = parcel.readString();
        this.branchAdd = parcel.readString();
        this.branchAddNep = parcel.readString();
        this.tel = parcel.readString();
        this.telNep = parcel.readString();
        this.fax = parcel.readString();
        this.faxNep = parcel.readString();
        this.branchMng = parcel.readString();
        this.branchMngNep = parcel.readString();
        this.email = parcel.readString();
        this.branchLatitude = parcel.readString();
        this.branchLongitude = parcel.readString();
        this.publish = parcel.readString();

    }

    /**
     * Gson can use this no-argument constructor to create instances, leaving any field whose key
     * is absent as null.
     */
    public Branch() {
    }
}
