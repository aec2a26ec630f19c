/*
 * Models an agent verification result. Gson fills the nullable properties from the JSON keys named
 * by @SerializedName, and the Parcelable half writes them to an Android Parcel and rebuilds them.
 * Twenty strings come first, then the agentHierachy list, then six more strings. The Parcel
 * constructor must read in that same sequence, so any new property has to go at the same position
 * in both places. The nested list hands each element to AgentHierachy's own writeToParcel and
 * CREATOR.
 */
package app.asian.agentmodule.token.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyAgentResponse(
    @Expose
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
    var parentAgentName: String? = null,

    @Expose
    @SerializedName("agentHierachy")
    var agentHierachy: List<AgentHierachy>? = null,

    @Expose
    @SerializedName("responseCode")
    var responseCode: String? = null,

    @Expose
    @SerializedName("responseDescription")
    var responseDescription: String? = null,

    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("businessCount")
    var businessCount: String? = null,

    @Expose
    @SerializedName("agentCount")
    var agentCount: String? = null,

    @Expose
    @SerializedName("extras")
    var extras: String? = null
) : Parcelable {
    // The first twenty reads fill agentCode through parentAgentName in declaration order. A
    // missing or extra read would shift every later value into the wrong property.
    constructor(parcel: Parcel) : this(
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
        parcel.readString(),
        // presence flag, then item count, then each item
        if (parcel.readInt() != 0) {
            // The count is read only after a nonzero flag. For a list of two items the stream
            // holds 1, 2, then both items, while a null list leaves just 0 and no count.
            val count = parcel.readInt()
            // Presizing to count avoids regrowth while adding. Each item is rebuilt by
            // AgentHierachy.CREATOR, so this relies on that class reading back what its
            // writeToParcel writes.
            ArrayList<AgentHierachy>(count).apply {
                repeat(count) { add(AgentHierachy.CREATOR.createFromParcel(parcel)) }
            }
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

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
        // Copying the var property into a local lets Kotlin smart-cast it to non-null after the
        // check below.
        val agentHierachy = this.agentHierachy
        if (agentHierachy != null) {
            // Writing 1 and then the size, rather than the size alone, keeps an empty list
            // distinct from null. An empty list yields 1, 0 and reads back as an empty ArrayList.
            parcel.writeInt(1)
            parcel.writeInt(agentHierachy.size)
            agentHierachy.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        // These six strings follow the list block, so they are read only after the list has been
        // fully consumed.
        parcel.writeString(responseCode)
        parcel.writeString(responseDescription)
        parcel.writeString(id)
        parcel.writeString(businessCount)
        parcel.writeString(agentCount)
        parcel.writeString(extras)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyAgentResponse> {
        override fun createFromParcel(parcel: Parcel): VerifyAgentResponse {
            return VerifyAgentResponse(parcel)
        }

        override fun newArray(size: Int): Array<VerifyAgentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
