/*
 * Carries a client id, policy number and mobile number as a request body, with Gson names
 * ClientId, PolicyNo and MobileNumber, and can be passed between Android components as a
 * Parcelable. writeToParcel writes the three strings in constructor order, and CREATOR reads them
 * back in that same order.
 */
package app.asian.agentmodule.user.user_info.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InfoRequestBody(
    @field:Expose
    @field:SerializedName("ClientId")
    var clientId: String?,
    @field:Expose
    @field:SerializedName("PolicyNo")
    var policyNo: String?,
    @field:Expose @field:SerializedName("MobileNumber") var MobileNumber: String?
) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(policyNo)
        parcel.writeString(MobileNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InfoRequestBody> = object : Parcelable.Creator<InfoRequestBody> {
            // Reads by position: the first readString becomes clientId, the second policyNo and
            // the third MobileNumber, so any added field needs a write and a read at the same
            // index.
            override fun createFromParcel(`in`: Parcel): InfoRequestBody {
                return InfoRequestBody(
                    `in`.readString(), `in`.readString(),`in`.readString()
                )
            }

            override fun newArray(size: Int): Array<InfoRequestBody?> {
                return arrayOfNulls(size)
            }
        }
    }

}
