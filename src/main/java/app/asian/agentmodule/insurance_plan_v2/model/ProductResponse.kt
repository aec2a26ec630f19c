/*
 * Wraps the nullable list of MainProduct read from the "mainProduct" JSON key. Parceling writes a
 * presence flag, then the count, then each MainProduct, and each of those writes its own products
 * inline, so the whole tree fits in one parcel. A null list and an empty list stay distinct across
 * a parcel round trip.
 */
package app.asian.agentmodule.insurance_plan_v2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @Expose
    @SerializedName("mainProduct")
    var mainProduct: List<MainProduct>?
) : Parcelable {
    // A leading flag tells whether the list was written at all
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) ArrayList<MainProduct>().apply {
            // After the flag comes the count. A list of two is written as 1, 2, then two
            // MainProduct records.
            val size = parcel.readInt()
            repeat(size) {
                add(MainProduct.createFromParcel(parcel))
            }
        } else null
    ) {
    }

    /**
     * Creates a response with no list at all, which is different from an empty list.
     */
    constructor() : this(null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (mainProduct != null) {
            parcel.writeInt(1)
            // The !! is needed because mainProduct is a mutable property, and Kotlin does not
            // smart-cast it after the null check.
            parcel.writeInt(mainProduct!!.size)
            mainProduct!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            // A single 0 is all that is written for a null list, and the parcel constructor then
            // reads no count.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<ProductResponse> {
        override fun createFromParcel(parcel: Parcel): ProductResponse {
            return ProductResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProductResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductResponse) return false

        if (mainProduct != other.mainProduct) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0. An empty list uses the list's own hash.
        return mainProduct?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ProductResponse(mainProduct=$mainProduct)"
    }

}
