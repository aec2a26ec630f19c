/*
 * Carries a single nullable client id, which Gson writes under the "ClientId" key, and can pass it
 * between Android components as a Parcel.
 */
package app.asian.agentmodule.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClientRequestBody(
    @field:SerializedName("ClientId") @field:Expose var clientId: String?
) : Parcelable {

    /**
     * Reads back the one string that writeToParcel writes, so the two must stay in the same order
     * if fields are added.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
    }

    /**
     * Zero means the Parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClientRequestBody> {
        override fun createFromParcel(parcel: Parcel): ClientRequestBody {
            return ClientRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<ClientRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
