/*
 * Room entity for one rider rate row, keyed by id. DaoRiderAccess compares its age, premium-term
 * and rider-term bounds against requested values. Gson fills the fields from JSON keys such as
 * RiderMaxTerm, while the queries use the lower-case property names as column names.
 */
package app.asian.agentmodule.calculator.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity
class RiderRate(
    @PrimaryKey
    var id: Int,

    @Expose
    @SerializedName("PremiumRate")
    var premiumrate: Double,

    @Expose
    @SerializedName("MaxPremiumTerm")
    var maxpremiumterm: Int,

    @Expose
    @SerializedName("MinPremiumTerm")
    var minpremiumterm: Int,

    @Expose
    @SerializedName("RiderMaxTerm")
    var maxriderterm: Int,

    @Expose
    @SerializedName("RiderMinTerm")
    var minriderterm: Int,

    @Expose
    @SerializedName("MaxAge")
    var maxage: Int,

    @Expose
    @SerializedName("MinAge")
    var minage: Int,

    @Expose
    @SerializedName("RiderID")
    var riderid: String?,

    @Expose
    @SerializedName("PlanID")
    var planid: Int,

    @Expose
    @SerializedName("RowId")
    var rowid: Int
) {
    /**
     * Numbers start at zero and riderid starts as null.
     */
    constructor() : this(0, 0.0, 0, 0, 0, 0, 0, 0, null, 0, 0)
}
