/*
 * Has the same shape as the agent request but is keyed by clientId: three nullable strings,
 * parcelled as clientId, oldPassword and userPwd and read back in that order.
 */
package app.asian.agentmodule.token.model

import android.os.Parcel
import android.os.Parcelable

data class ChangeUserPasswordRequest(var clientId: String? = null,
                                     var oldPassword: String? = null,
                                     var userPwd: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(oldPassword)
        parcel.writeString(userPwd)
    }

    companion object CREATOR : Parcelable.Creator<ChangeUserPasswordRequest> {
        override fun createFromParcel(parcel: Parcel): ChangeUserPasswordRequest {
            // Reads are positional, so swapping the write order of oldPassword and userPwd without
            // changing this would swap the two values on arrival.
            return ChangeUserPasswordRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChangeUserPasswordRequest?> {
            return arrayOfNulls(size)
        }
    }

}
