/*
 * Holds a notification's title and body and makes it Parcelable, so the pair can be written into a
 * Parcel and rebuilt by CREATOR.
 */
package app.asian.agentmodule.notification

import android.os.Parcel
import android.os.Parcelable

data class Message(var title:String,var message:String):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                // Reads back in write order: the first string becomes title and the second becomes
                // message.
                return Message(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }
    }

}
