/*
 * Carries a client id and a from/to date range, serialized under the capitalized keys ClientId,
 * FromDate and ToDate. It is parcelled as three strings in that same order.
 */
package app.asian.agentmodule.user.renewal.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RenewalRequest : Parcelable {

    @Expose
    @SerializedName("ClientId")
    var clientId: String? = null

    @Expose
    @SerializedName("FromDate")
    var fromDate: String? = null

    @Expose
    @SerializedName("ToDate")
    var toDate: String? = null


    class Creator : Parcelable.Creator<RenewalRequest> {
        /**
         * Reads clientId, fromDate and toDate in the order writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel): RenewalRequest =
            RenewalRequest(parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<RenewalRequest?> = arrayOfNulls(size)
    }

    /**
     * There is no no-argument constructor, so callers must supply all three values, any of which
     * may be null.
     */
    constructor(clientId: String?, fromDate: String?, toDate: String?) {
        this.clientId = clientId
        this.fromDate = fromDate
        this.toDate = toDate
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(fromDate)
        parcel.writeString(toDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RenewalRequest> = Creator()
    }

}
