/*
 * A record of one branch's id, names, address, phone numbers, manager, email and
 * latitude/longitude, all held as nullable strings. Gson fills it from the JSON keys named in each
 * @SerializedName, and it travels between Android components as a Parcelable. writeToParcel writes
 * the fourteen fields in constructor order, and Creator.createFromParcel reads them back by
 * position in that same order, so the two lists must stay aligned field for field.
 */
package app.asian.agentmodule.branch_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Branch(
    @SerializedName("branch_id")
    @Expose
    var branchId: String?,
    @SerializedName("branch_name")
    @Expose
    var branchName: String?,
    @SerializedName("branch_name_nep")
    @Expose
    var branchNameNep: String?,
    @SerializedName("branch_add")
    @Expose
    var branchAdd: String?,
    @SerializedName("branch_add_nep")
    @Expose
    var branchAddNep: String?,
    @SerializedName("tel")
    @Expose
    var tel: String?,
    @SerializedName("tel_nep")
    @Expose
    var telNep: String?,
    @SerializedName("tel2")
    @Expose
    var tel2: String?,
    @SerializedName("tel_nep2")
    @Expose
    var telNep2: String?,
    @SerializedName("branch_mng")
    @Expose
    var branchMng: String?,
    @SerializedName("branch_mng_nep")
    @Expose
    var branchMngNep: String?,
    @SerializedName("email")
    @Expose
    var email: String?,
    @SerializedName("branch_latitude")
    @Expose
    var branchLatitude: String?,
    @SerializedName("branch_longitude")
    @Expose
    var branchLongitude: String?
) : Parcelable {
    /**
     * Every field starts as an empty string instead of null, so a Branch built this way has no
     * null fields until they are assigned.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", "", "", "", "", "")

    /**
     * Adding, removing or moving a field here without the same change in createFromParcel shifts
     * every later value into the wrong property when it is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(branchId)
        parcel.writeString(branchName)
        parcel.writeString(branchNameNep)
        parcel.writeString(branchAdd)
        parcel.writeString(branchAddNep)
        parcel.writeString(tel)
        parcel.writeString(telNep)
        parcel.writeString(tel2)
        parcel.writeString(telNep2)
        parcel.writeString(branchMng)
        parcel.writeString(branchMngNep)
        parcel.writeString(email)
        parcel.writeString(branchLatitude)
        parcel.writeString(branchLongitude)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Branch> = Creator()
    }

    class Creator : Parcelable.Creator<Branch> {
        override fun createFromParcel(parcel: Parcel): Branch {
            // Each readString returns null where null was written, so nullable fields round-trip
            // unchanged; the arguments are matched to properties only by position.
            return Branch(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The array's slots are all null until the caller fills them.
         */
        override fun newArray(size: Int): Array<Branch?> {
            return arrayOfNulls(size)
        }
    }
}
