/*
 * Request payload pairing a policy number with a date of birth. It is sent as JSON under the keys
 * "policyNo" and "dob", and it is parcelable so it can be handed between Android components.
 */
package app.asian.agentmodule.token.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserRequestBody(
    @Expose
    @SerializedName("policyNo")
    var policyNo: String?,

    @Expose
    @SerializedName("dob")
    var dob: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes policyNo before dob, and the Parcel constructor depends on that order.
     * describeContents returns 0 because no file descriptors are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policyNo)
        parcel.writeString(dob)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRequestBody> {
        override fun createFromParcel(parcel: Parcel): UserRequestBody {
            return UserRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<UserRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
