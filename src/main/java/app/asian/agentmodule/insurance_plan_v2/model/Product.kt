/*
 * Holds one child item, an id and two title strings, mapped from JSON by Gson. It is parceled as
 * three strings in the order id, title, titleNep. Because it is a plain class with no equals
 * override, two instances compare equal only when they are the same object.
 */
package app.asian.agentmodule.insurance_plan_v2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Product(

    @Expose
    @SerializedName("id")
    var id: String,

    @Expose
    @SerializedName("title")
    var title: String,

    @Expose
    @SerializedName("title_nep")
    var titleNep: String
) : Parcelable {
    /**
     * The read order must match writeToParcel, or the fields come back swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Creates an instance with all three fields empty.
     */
    constructor() : this("", "", "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(titleNep)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
