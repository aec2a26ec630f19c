/*
 * Holds one group entry mapped from JSON by Gson: two title strings, an image string and a list of
 * Product. It is Parcelable. writeToParcel puts the three strings, then the product count, then
 * each product's own record. The parcel constructor reads them back in the same order. Equality
 * and hashing cover all four fields.
 */
package app.asian.agentmodule.insurance_plan_v2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MainProduct(

    @Expose
    @SerializedName("title")
    var title: String,

    @Expose
    @SerializedName("title_nep")
    var titleNep: String,

    @Expose
    @SerializedName("image")
    var image: String,

    @Expose
    @SerializedName("productList")
    var productList: List<Product>

) : Parcelable {
    /**
     * The reads must follow writeToParcel exactly: title, titleNep, image, count, then products.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<Product>().apply {
            // A list of two products arrives as the count 2 followed by two Product records.
            val size = parcel.readInt()
            repeat(size) {
                add(Product.createFromParcel(parcel))
            }
        })

    /**
     * Gives every field an empty value so the class has a no-argument constructor.
     */
    constructor() : this("", "", "", ArrayList())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainProduct) return false

        if (title != other.title) return false
        if (titleNep != other.titleNep) return false
        if (image != other.image) return false
        // Product does not override equals. Lists therefore match only when they hold the same
        // Product instances in the same order.
        if (productList != other.productList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + titleNep.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + productList.hashCode()
        return result
    }

    override fun toString(): String {
        return "MainProduct(title=$title, titleNep=$titleNep, image=$image, productList=$productList)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(titleNep)
        parcel.writeString(image)
        parcel.writeInt(productList.size)
        productList.forEach {
            // Each product is written inline with no length prefix of its own, so the count
            // written above is what lets the reader know where the list ends.
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        // 0 signals that the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainProduct> {
        override fun createFromParcel(parcel: Parcel): MainProduct {
            return MainProduct(parcel)
        }

        override fun newArray(size: Int): Array<MainProduct?> {
            return arrayOfNulls(size)
        }
    }
}
