/*
 * A login request body carrying an agent code and a second string. Gson serialises them under the
 * keys AgentCode and UserPwd, and the class is Parcelable, writing and reading the two values in
 * that order.
 */
package app.asian.agentmodule.token.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property named mobileNumber is sent under the JSON key UserPwd, so renaming the property
 * does not change the request body.
 */
class AgentLoginRequest(@Expose
                        @SerializedName("AgentCode")
                        var agentCode: String?,
                        @Expose
                        @SerializedName("UserPwd")
                        var mobileNumber: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentCode)
        parcel.writeString(mobileNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgentLoginRequest> {
        override fun createFromParcel(parcel: Parcel): AgentLoginRequest {
            return AgentLoginRequest(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AgentLoginRequest?> {
            return arrayOfNulls(size)
        }
    }

}
