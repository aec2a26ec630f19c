/*
 * Holds one record of policy, client, agent and payment details as nullable strings, mapped to
 * JSON keys by SerializedName and passed between Android components as a Parcelable. The parcel
 * carries fourteen unlabelled strings. writeToParcel and Creator.createFromParcel must therefore
 * agree on field order, and the fourteen-argument constructor takes the values back in that same
 * order.
 */
package app.asian.agentmodule.user.renewal.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DuePayment : Parcelable {

    /**
     * Expose matters only to a Gson instance built to exclude unannotated fields. Every field here
     * carries it, so each one is read and written.
     */
    @Expose
    @SerializedName("policyNumber")
    var policyNumber: String? = null

    @Expose
    @SerializedName("clientId")
    var clientId: String? = null

    @Expose
    @SerializedName("agentCode")
    var agentCode: String? = null

    @Expose
    @SerializedName("renewalDeadlineDate")
    var renewalDeadlineDate: String? = null

    /**
     * The JSON key is "MobileNo" with a capital M, unlike the other keys. The field starts as an
     * empty string rather than null.
     */
    @Expose
    @SerializedName("MobileNo")
    var mobileNo: String? = ""

    @Expose
    @SerializedName("productName")
    var productName: String? = null

    @Expose
    @SerializedName("premiumAmount")
    var premiumAmount: String? = null


    @Expose
    @SerializedName("installment")
    var installment: String? = null

    @Expose
    @SerializedName("lateFee")
    var lateFee: String? = null

    @Expose
    @SerializedName("dayselapsedsincelastduedate")
    var dayselapsedsincelastduedate: String? = null

    @Expose
    @SerializedName("responseCode")
    var responseCode: String? = null

    @Expose
    @SerializedName("responseDescription")
    var responseDescription: String? = null

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("extras")
    var extras: String? = null

    /**
     * Leaves every field at its default: mobileNo as "" and the rest null.
     */
    constructor()

    class Creator : Parcelable.Creator<DuePayment> {
        // Reads fourteen strings in the order writeToParcel wrote them and passes them by
        // position. For example, the first read becomes policyNumber and the fifth becomes
        // mobileNo, so swapping two writes would swap two values without any error.
        override fun createFromParcel(parcel: Parcel): DuePayment = DuePayment(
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
        override fun newArray(size: Int): Array<DuePayment?> = arrayOfNulls(size)
    }

    constructor(
        policyNumber: String?,
        clientId: String?,
        agentCode: String?,
        renewalDeadlineDate: String?,
        mobileNo: String?,
        productName: String?,
        premiumAmount: String?,
        installment: String?,
        lateFee: String?,
        dayselapsedsincelastduedate: String?,
        responseCode: String?,
        responseDescription: String?,
        id: String?,
        extras: String?
    ) {
        this.policyNumber = policyNumber
        this.clientId = clientId
        this.agentCode = agentCode
        this.renewalDeadlineDate = renewalDeadlineDate
        this.mobileNo = mobileNo
        this.productName = productName
        this.premiumAmount = premiumAmount
        this.installment = installment
        this.lateFee = lateFee
        this.dayselapsedsincelastduedate = dayselapsedsincelastduedate
        this.responseCode = responseCode
        this.responseDescription = responseDescription
        this.id = id
        this.extras = extras
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policyNumber)
        parcel.writeString(clientId)
        parcel.writeString(agentCode)
        parcel.writeString(renewalDeadlineDate)
        parcel.writeString(mobileNo)
        parcel.writeString(productName)
        parcel.writeString(premiumAmount)
        parcel.writeString(installment)
        parcel.writeString(lateFee)
        parcel.writeString(dayselapsedsincelastduedate)
        parcel.writeString(responseCode)
        parcel.writeString(responseDescription)
        parcel.writeString(id)
        parcel.writeString(extras)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DuePayment> = Creator()
    }

}
