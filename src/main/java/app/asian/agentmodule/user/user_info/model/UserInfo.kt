/*
 * Holds one insured person's policy and profile details as 26 nullable strings, plus the
 * responseCode and responseDescription that come with them. Gson fills it from JSON using the
 * SerializedName keys, and it can be passed between Android components as a Parcelable.
 * writeToParcel writes every property in declaration order, and createFromParcel reads 26 strings
 * back by position into the primary constructor, so the two lists must stay aligned. A no-argument
 * constructor gives an instance with every field null.
 */
package app.asian.agentmodule.user.user_info.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every value is kept as a String?, including numeric-looking ones such as premium, age,
 * policyCount and paymentCount, so callers must parse them and handle null themselves.
 */
class UserInfo(

    @field:Expose
    @field:SerializedName("firstName")
    var firstName: String?,
    @field:Expose
    @field:SerializedName("policyNo")
    var policyNo: String?,
    @field:Expose
    @field:SerializedName("lastName")
    var lastName: String?,
    @field:Expose
    @field:SerializedName("doc")
    var doc: String?,
    @field:Expose
    @field:SerializedName("currentStatus")
    var currentStatus: String?,
    @field:Expose
    @field:SerializedName("premium")
    var premium: String?,
    @field:Expose
    @field:SerializedName("planID")
    var planID: String?,
    @field:Expose
    @field:SerializedName("planName")
    var planName: String?,
    @field:Expose
    @field:SerializedName("dob")
    var dob: String?,
    @field:Expose
    @field:SerializedName("fup")
    var fup: String?,
    @field:Expose
    @field:SerializedName("agentCode")
    var agentCode: String?,
    @field:Expose
    @field:SerializedName("payMode")
    var payMode: String?,
    @field:Expose
    @field:SerializedName("sa")
    var sa: String?,
    @field:Expose
    @field:SerializedName("sex")
    var sex: String?,
    @field:Expose
    @field:SerializedName("age")
    var age: String?,
    @field:Expose
    @field:SerializedName("agentName")
    var agentName: String?,
    @field:Expose
    @field:SerializedName("clientId")
    var clientId: String?,
    @field:Expose
    @field:SerializedName("mobileNo")
    var mobileNo: String?,
    @field:Expose
    @field:SerializedName("middleName")
    var middleName: String?,
    @field:Expose
    @field:SerializedName("profileUrl")
    var profileUrl: String?,
    @field:Expose
    @field:SerializedName("responseCode")
    var responseCode: String?,
    @field:Expose
    @field:SerializedName("responseDescription")
    var responseDescription: String?,
    @field:Expose
    @field:SerializedName("id")
    var id: String?,
    @field:Expose
    @field:SerializedName("extras")
    var extras: String?,
    @field:Expose
    @field:SerializedName("policyCount")
    var policyCount: String?,
    @field:Expose
    @field:SerializedName("paymentCount")
    var paymentCount: String?

) :
    Parcelable {

    // Parcel.writeString accepts null and records it, so a null property comes back as null from
    // the matching readString.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Order must match the constructor order read in CREATOR
        parcel.writeString(firstName)
        parcel.writeString(policyNo)
        parcel.writeString(lastName)
        parcel.writeString(doc)
        parcel.writeString(currentStatus)
        parcel.writeString(premium)
        parcel.writeString(planID)
        parcel.writeString(planName)
        parcel.writeString(dob)
        parcel.writeString(fup)
        parcel.writeString(agentCode)
        parcel.writeString(payMode)
        parcel.writeString(sa)
        parcel.writeString(sex)
        parcel.writeString(age)
        parcel.writeString(agentName)
        parcel.writeString(clientId)
        parcel.writeString(mobileNo)
        parcel.writeString(middleName)
        parcel.writeString(profileUrl)
        parcel.writeString(responseCode)
        parcel.writeString(responseDescription)
        parcel.writeString(id)
        parcel.writeString(extras)
        parcel.writeString(policyCount)
        // paymentCount is the 26th write and is consumed by the 26th readString, the last
        // constructor argument in CREATOR.
        parcel.writeString(paymentCount)

    }

    // Returns 0 because only strings are written and no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Gson can build the object through this no-argument constructor before setting fields, so any
    // key missing from the JSON stays null.
    constructor() : this(
        firstName = null,
        policyNo = null,
        lastName = null,
        doc = null,
        currentStatus = null,
        premium = null,
        planID = null,
        planName = null,
        dob = null,
        fup = null,
        agentCode = null,
        payMode = null,
        sa = null,
        sex = null,
        age = null,
        agentName = null,
        clientId = null,
        mobileNo = null,
        middleName = null,
        profileUrl = null,
        responseCode = null,
        responseDescription = null,
        id = null,
        extras = null,
        policyCount = null,
        paymentCount = null
    )


    companion object {
        // @JvmField exposes CREATOR as a static field named CREATOR, which is the name the Android
        // Parcelable mechanism looks up.
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            // Arguments are matched by position: the 1st read becomes firstName, the 5th
            // currentStatus and the 26th paymentCount. One missing or extra read would shift every
            // later value into the wrong property.
            override fun createFromParcel(`in`: Parcel): UserInfo = UserInfo(
                `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                `in`.readString(), `in`.readString()
            )
            // Used to allocate arrays when unparcelling arrays of UserInfo; every slot starts as
            // null.
            override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
        }
    }

}
