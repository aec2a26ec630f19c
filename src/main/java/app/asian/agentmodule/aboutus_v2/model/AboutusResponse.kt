/*
 * Holds the about-us payload of Content, Name and Title, which the Retrofit Gson converter fills,
 * and makes it Parcelable. writeToParcel and createFromParcel must keep the same field order.
 */
package app.asian.agentmodule.aboutus_v2.model

import android.os.Parcel
import android.os.Parcelable

data class AboutusResponse(var Content:String, var Name:String, var Title:String):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Content)
        parcel.writeString(Name)
        parcel.writeString(Title)
    }

    override fun describeContents(): Int {
        return  0
    }

    companion object CREATOR : Parcelable.Creator<AboutusResponse> {
        override fun createFromParcel(parcel: Parcel): AboutusResponse {
            // Fields are read in the order they were written (Content, Name, Title), which matches
            // the constructor parameter order.
            return AboutusResponse(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AboutusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
