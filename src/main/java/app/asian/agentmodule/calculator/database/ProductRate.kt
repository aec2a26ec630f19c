/*
 * Room entity for one product rate row, stored in the productrate table and keyed by id. Gson
 * fills every other field from JSON keys such as RowId, PlanID and Rate. The DAO queries filter on
 * the planid, age, term, payingTerm and remarks columns.
 */
package app.asian.agentmodule.calculator.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/*
    Product entity
*/

@Entity
class ProductRate(
    @PrimaryKey
    var id: Int,

    @Expose
    @SerializedName("RowId")
    var rowId: Int,

    @Expose
    @SerializedName("PlanID")
    var planID: Int,

    @Expose
    @SerializedName("Age")
    var age: Int,

    @Expose
    @SerializedName("Term")
    var term: Int,

    @Expose
    @SerializedName("PayingTerm")
    var payingTerm: Int,

    @Expose
    @SerializedName("Rate")
    var rate: Double,

    @Expose
    @SerializedName("IsActive")
    var isActive: Int,

    @Expose
    @SerializedName("Remarks")
    var remarks: String
) {
    /**
     * Gives a row with every number at zero and an empty remarks string.
     */
    constructor() : this(0, 0, 0, 0, 0, 0, 0.0, 0, "")
}
