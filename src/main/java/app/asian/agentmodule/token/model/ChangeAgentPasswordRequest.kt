/*
 * A password-change request for an agent, holding the agent code, the old password and userPwd.
 * Its Parcelable support writes and reads the three values in that order.
 */
package app.asian.agentmodule.token.model

import android.os.Parcel
import android.os.Parcelable

/**
 * There are no Gson annotations here, so JSON keys follow the property names as written, and all
 * three properties default to null.
 */
data class ChangeAgentPasswordRequest(var agentCode: String? = null,
                                      var oldPassword: String? = null,
                                      var userPwd: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentCode)
        parcel.writeString(oldPassword)
        parcel.writeString(userPwd)
    }

    companion object CREATOR : Parcelable.Creator<ChangeAgentPasswordRequest> {
        override fun createFromParcel(parcel: Parcel): ChangeAgentPasswordRequest {
            return ChangeAgentPasswordRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ChangeAgentPasswordRequest?> {
            return arrayOfNulls(size)
        }
    }

}
