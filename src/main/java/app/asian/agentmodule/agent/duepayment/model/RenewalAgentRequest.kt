/*
 * Holds an agent code and a from/to date pair. Gson serializes them under the AgentCode, FromDate
 * and ToDate keys, and the class can also be written to and rebuilt from an Android Parcel.
 * writeToParcel and createFromParcel must keep the same three-field order.
 */
package app.asian.agentmodule.agent.duepayment.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RenewalAgentRequest(
    @Expose
    @SerializedName("AgentCode")
    var agentCode: String?,

    @Expose
    @SerializedName("FromDate")
    var fromDate: String?,

    @Expose
    @SerializedName("ToDate")
    var toDate: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentCode)
        parcel.writeString(fromDate)
        parcel.writeString(toDate)

    }

    companion object CREATOR : Parcelable.Creator<RenewalAgentRequest> {
        override fun createFromParcel(parcel: Parcel): RenewalAgentRequest {
            // Reads the strings back in the order they were written, so agentCode, fromDate and
            // toDate line up; a null field written as null comes back as null.
            return RenewalAgentRequest(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RenewalAgentRequest?> {
            return arrayOfNulls(size)
        }
    }
}
