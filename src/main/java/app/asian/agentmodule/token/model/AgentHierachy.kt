/*
 * Describes one agent record as twenty nullable strings, covering identity and contact details,
 * branch, licence, bank and parent-agent fields. Gson maps each property to the JSON key in its
 * SerializedName, and Expose marks every one for inclusion when Gson is set to skip unexposed
 * fields. Parcelable support writes the twenty strings in a fixed order, and CREATOR reads them
 * back by position into the constructor, so both lists must stay aligned.
 */
package app.asian.agentmodule.token.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a bare AgentHierachy() is valid, and a property stays null
 * when its key is absent from the JSON.
 */
class AgentHierachy(@Expose
                    @SerializedName("agentCode")
                     var agentCode: String? = null,
                    @Expose
                    @SerializedName("mobileNumber")
                     var mobileNumber: String? = null,
                    @Expose
                    @SerializedName("licenseNumber")
                     var licenseNumber: String? = null,
                    @Expose
                    @SerializedName("status")
                     var status: String? = null,
                    @Expose
                    @SerializedName("firstname")
                     var firstname: String? = null,
                    @Expose
                    @SerializedName("middleName")
                     var middleName: String? = null,
                    @Expose
                    @SerializedName("lastname")
                     var lastname: String? = null,
                    @Expose
                    @SerializedName("dob")
                     var dob: String? = null,
                    @Expose
                    @SerializedName("email")
                     var email: String? = null,
                    @Expose
                    @SerializedName("branchCode")
                     var branchCode: String? = null,
                    @Expose
                    @SerializedName("branchName")
                     var branchName: String? = null,
                    @Expose
                    @SerializedName("address")
                     var address: String? = null,
                    @Expose
                    @SerializedName("designation")
                     var designation: String? = null,
                    @Expose
                    @SerializedName("licenseIssueDate")
                     var licenseIssueDate: String? = null,
                    @Expose
                    @SerializedName("bankAccount")
                     var bankAccount: String? = null,
                    @Expose
                    @SerializedName("bankName")
                     var bankName: String? = null,
                    @Expose
                    @SerializedName("agentStatus")
                     var agentStatus: String? = null,
                    @Expose
                    @SerializedName("parentAgentCode")
                     var parentAgentCode: String? = null,
                    @Expose
                    @SerializedName("agentSuperiorId")
                     var agentSuperiorId: String? = null,
                    @Expose
                    @SerializedName("parentAgentName")
                     var parentAgentName: String? = null) : Parcelable{

    // Writes the properties in declaration order; a null property is written as a null string and
    // reads back as null. Adding, removing or reordering a line here needs the same change in
    // createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentCode)
        parcel.writeString(mobileNumber)
        parcel.writeString(licenseNumber)
        parcel.writeString(status)
        parcel.writeString(firstname)
        parcel.writeString(middleName)
        parcel.writeString(lastname)
        parcel.writeString(dob)
        parcel.writeString(email)
        parcel.writeString(branchCode)
        parcel.writeString(branchName)
        parcel.writeString(address)
        parcel.writeString(designation)
        parcel.writeString(licenseIssueDate)
        parcel.writeString(bankAccount)
        parcel.writeString(bankName)
        parcel.writeString(agentStatus)
        parcel.writeString(parentAgentCode)
        parcel.writeString(agentSuperiorId)
        parcel.writeString(parentAgentName)
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so the companion compiles to the static CREATOR field that Android looks up
    // when unparcelling this class.
    companion object CREATOR : Parcelable.Creator<AgentHierachy> {
        override fun createFromParcel(parcel: Parcel): AgentHierachy {
            // Each readString fills the next constructor parameter, so position alone links a
            // value to its field: the first read becomes agentCode, the fifth firstname, the
            // twentieth parentAgentName. A mismatch with writeToParcel shifts every later value
            // into the wrong property.
            return AgentHierachy(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<AgentHierachy?> {
            return arrayOfNulls(size)
        }
    }

}
