/*
 * Carries a token string and its expiry date, both kept as text. Gson fills them from the JSON
 * keys tokenString and expiryDate, and the Parcelable methods write and read the two in that
 * order.
 */
package app.asian.agentmodule.token.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equals and hashCode compare both strings, so two responses with
 * the same token and expiry are equal.
 */
data class AuthResponse(@Expose
                        @SerializedName("tokenString")
                        var tokenString: String,

                        @Expose
                        @SerializedName("expiryDate")
                        var expiryDate: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tokenString)
        parcel.writeString(expiryDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthResponse> {
        override fun createFromParcel(parcel: Parcel): AuthResponse {
            return AuthResponse(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AuthResponse?> {
            return arrayOfNulls(size)
        }
    }

}
