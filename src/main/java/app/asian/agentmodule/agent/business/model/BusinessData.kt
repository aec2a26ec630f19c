/*
 * Holds the eight text columns of one business table row and makes it Parcelable, writing the
 * fields in a fixed order that createFromParcel reads back in the same order.
 */
package app.asian.agentmodule.agent.business.model

import android.os.Parcel
import android.os.Parcelable

class BusinessData(
    var id: String, var branch: String, var policyNo: String,
    var sumAssured: String, var premium: String, var term: String,
    var mode: String, var doc: String
) :
    Parcelable {

    /**
     * Adding, removing or reordering a field must be matched in createFromParcel, or values land
     * in the wrong columns.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(branch)
        parcel.writeString(policyNo)
        parcel.writeString(sumAssured)
        parcel.writeString(premium)
        parcel.writeString(term)
        parcel.writeString(mode)
        parcel.writeString(doc)
    }

    /**
     * Zero reports no file descriptors among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusinessData> {
        override fun createFromParcel(parcel: Parcel): BusinessData {
            return BusinessData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<BusinessData?> {
            return arrayOfNulls(size)
        }
    }
}
