/*
 * Carries a response code and its description, and flattens them into an Android Parcel so the
 * object can be passed between components and rebuilt.
 */
package app.asian.agentmodule.token.model

import android.os.Parcel
import android.os.Parcelable

data class PasswordResponse(
    var responseCode: String? = null,

    var responseDescription: String? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, because a Parcel stores values by position
     * with no field names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(responseDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PasswordResponse> {
        override fun createFromParcel(parcel: Parcel): PasswordResponse {
            return PasswordResponse(parcel)
        }

        override fun newArray(size: Int): Array<PasswordResponse?> {
            return arrayOfNulls(size)
        }
    }
}
