/*
 * A credentials request holding a username, password and user type. Gson sends them under the keys
 * username, password and userType, and the same three values are parcelled in that order.
 */
package app.asian.agentmodule.token.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three properties are non-null String, unlike the nullable fields of the other request models
 * here.
 */
class AuthRequest(@Expose
                  @SerializedName("username")
                  var username: String,
                  @Expose
                  @SerializedName("password")
                  var password: String,
                  @Expose
                  @SerializedName("userType")
                  var userType: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(password)
        parcel.writeString(userType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthRequest> {
        override fun createFromParcel(parcel: Parcel): AuthRequest {
            // Reads username, then password, then userType, matching the write order.
            return AuthRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AuthRequest?> {
            return arrayOfNulls(size)
        }
    }

}
