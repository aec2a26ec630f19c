/*
 * Request payload holding an agent code and a mobile number. Gson maps the properties to the JSON
 * keys "AgentCode" and "MobileNumber", and the Parcelable methods let the same object travel
 * between Android components.
 */
package app.asian.agentmodule.token.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestBody(
    @Expose
    @SerializedName("AgentCode")
    var agentCode: String?,

    @Expose
    @SerializedName("MobileNumber")
    var mobileNumber: String?
) : Parcelable {
    /**
     * The reads must mirror writeToParcel's order; swapping them would put the mobile number into
     * agentCode. Null strings round-trip as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentCode)
        parcel.writeString(mobileNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestBody> {
        override fun createFromParcel(parcel: Parcel): RequestBody {
            return RequestBody(parcel)
        }

        override fun newArray(size: Int): Array<RequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
