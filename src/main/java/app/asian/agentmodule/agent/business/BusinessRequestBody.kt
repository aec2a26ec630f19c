/*
 * Carries the request for an agent's business over a date range. Gson writes its five fields under
 * the @SerializedName keys, and @Expose keeps them when Gson is set to serialize only exposed
 * fields. As a Parcelable it can be put in an Intent or Bundle; writeToParcel and CREATOR must
 * handle the fields in the same order.
 */
package app.asian.agentmodule.agent.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BusinessRequestBody(
        @Expose
        @SerializedName("AgentCode")
        var agentCode: String?,

        @Expose
        @SerializedName("MobileNumber")
        var mobileNumber: String?,

        @Expose
        @SerializedName("FromDate")
        var fromDate: String?,

        @Expose
        @SerializedName("ToDate")
        var toDate: String?,

        @Expose
        @SerializedName("instalmentType")
        var instalmentType: String?
) : Parcelable {

    /**
     * Fields are written in constructor order, the order createFromParcel reads them back. Any
     * field added needs a write here and a read at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(agentCode)
            writeString(mobileNumber)
            writeString(fromDate)
            writeString(toDate)
            writeString(instalmentType)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusinessRequestBody> {
            // The reads map by position to the constructor parameters, so swapping two reads swaps
            // those fields silently.
            override fun createFromParcel(parcel: Parcel): BusinessRequestBody {
                return BusinessRequestBody(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            // The array starts as nulls for the framework to fill.
            override fun newArray(size: Int): Array<BusinessRequestBody?> {
                return arrayOfNulls(size)
            }
        }
    }

}
