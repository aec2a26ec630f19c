/*
 * Holds a policy's values as they arrive from JSON and has no logic of its own. writeToParcel and
 * the Parcel constructor copy the same 23 strings in the same order, and Android rebuilds the
 * object from a Parcel through CREATOR.
 */
package app.asian.agentmodule.user.policies;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A policy from the account API (a policy list row or one row of an agent's business summary). Gson
 * fills each field by its serialized name, and Parcelable lets it travel as an Intent extra.
 */
public class PolicyResponse implements Parcelable {
/**
 * Every field, amounts and dates included, is a String, so values keep the server's text and any
 * arithmetic or date parsing is left to callers. Gson also reads a JSON number into a String
 * field.
 */
@Expose
@SerializedName("policyNumber")
public String policyNumber;
@Expose
@SerializedName("planId")
public String planId;
@Expose
@SerializedName("planName")
public String planName;
@Expose
@SerializedName("term")
public String term;
@Expose
@SerializedName("policyPremiumFrequency")
public String policyPremiumFrequency;
@Expose
@SerializedName("policySumAssured")
public String policySumAssured;
@Expose
@SerializedName("policyPremium")
public String policyPremium;
@Expose
@SerializedName("policyCreatedDate")
public String policyCreatedDate;
@Expose
@SerializedName("policyPremiumLastPaidDate")
public String policyPremiumLastPaidDate;
@Expose
@SerializedName("policyPremiumNextDueDate")
public String policyPremiumNextDueDate;
@Expose
@SerializedName("installmentType")
public String installmentType;
@Expose
@SerializedName("clientId")
public String clientId;
@Expose
@SerializedName("clientName")
public String clientName;
@Expose
@SerializedName("clientEmail")
public String clientEmail;
@Expose
@SerializedName("clientDob")
public String clientDob;
@Expose
@SerializedName("address")
public String address;
@Expose
@SerializedName("proposerFirstName")
public String proposerFirstName;
@Expose
@SerializedName("proposerLastName")
public String proposerLastName;
@Expose
@SerializedName("agentCode")
public String agentCode;
@Expose
@SerializedName("agentFirstName")
public String agentFirstName;
@Expose
@SerializedName("agentLastName")
public String agentLastName;
@Expose
@SerializedName("agentBranchCode")
public String agentBranchCode;
@Expose
@SerializedName("agentBranchName")
public String agentBranchName;

    @Override
    public int describeContents()
    {
        // Zero, because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order in PolicyResponse(Parcel).
        parcel.writeString(policyNumber);
        // writeString accepts null and readString gives it back as null, so fields Gson left empty
        // survive the round trip.
        parcel.writeString(planId);
        parcel.writeString(planName);
        parcel.writeString(term);
        parcel.writeString(policyPremiumFrequency);
        parcel.writeString(policySumAssured);
        parcel.writeString(policyPremium);
        parcel.writeString(policyCreatedDate);
        parcel.writeString(policyPremiumLastPaidDate);
        parcel.writeString(policyPremiumNextDueDate);
        parcel.writeString(installmentType);
        parcel.writeString(clientId);
        parcel.writeString(clientName);
        parcel.writeString(clientEmail);
        parcel.writeString(clientDob);
        parcel.writeString(address);
        parcel.writeString(proposerFirstName);
        parcel.writeString(proposerLastName);
        parcel.writeString(agentCode);
        parcel.writeString(agentFirstName);
        parcel.writeString(agentLastName);
        parcel.writeString(agentBranchCode);
        parcel.writeString(agentBranchName);
    }

    /**
     * When unparcelling, Android finds this field by its exact name through reflection, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<PolicyResponse> CREATOR = new Creator<PolicyResponse>() {
        @Override
        public PolicyResponse createFromParcel(Parcel in) {
            return new PolicyResponse(in);
        }

        @Override
        public PolicyResponse[] newArray(int size) {
            // Returns an array of nulls of the given size; it is used when a Parcel holds an array
            // of these objects.
            return new PolicyResponse[size];
        }
    };

    /**
     * Reads strictly in write order. Skipping or swapping one read shifts every later value:
     * without the agentCode read, agentFirstName would get the agent code, each later field would
     * get its predecessor's value, and the last string would stay unread.
     */
    public PolicyResponse(Parcel parcel) {
        this.policyNumber = parcel.readString();
        this.planId = parcel.readString();
        this.planName = parcel.readString();
        this.term = parcel.readString();
        this.policyPremiumFrequency = parcel.readString();
        this.policySumAssured = parcel.readString();
        this.policyPremium = parcel.readString();
        this.policyCreatedDate = parcel.readString();
        this.policyPremiumLastPaidDate = parcel.readString();
        this.policyPremiumNextDueDate = parcel.readString();
        this.installmentType = parcel.readString();
        this.clientId = parcel.readString();
        this.clientName = parcel.readString();
        this.clientEmail = parcel.readString();
        this.clientDob = parcel.readString();
        this.address = parcel.readString();
        this.proposerFirstName = parcel.readString();
        this.proposerLastName = parcel.readString();
        this.agentCode = parcel.readString();
        this.agentFirstName = parcel.readString();
        this.agentLastName = parcel.readString();
        this.agentBranchCode = parcel.readString();
        this.agentBranchName = parcel.readString();
    }

    /**
     * Gson uses this no-arg constructor, so any field missing from the JSON stays null.
     */
    public PolicyResponse() {
    }
}
