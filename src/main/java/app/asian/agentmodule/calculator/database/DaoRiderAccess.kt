/*
 * Room data-access interface for the riderrate table. addDb stores rows, and each lookup finds the
 * rate whose age and term bounds enclose the given values for a plan and a rider id pattern.
 */
package app.asian.agentmodule.calculator.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface DaoRiderAccess {
    @Insert
    fun addDb(list: List<RiderRate>)

    /**
     * Range match on both age and rider term; for example, a row with ages 18–60 and rider terms
     * 5–20 matches age 30, term 10.
     */
    @Query("SELECT * FROM riderrate where planid =:planid AND minage <=:age AND maxage >=:age AND minriderterm <= :term AND maxriderterm >=:term AND riderid LIKE :riderid")
    fun getRiderRate(planid: Int, age: Int, term: Int, riderid: String?): RiderRate

    /**
     * Here the rider term must equal both of its bounds exactly, while the paying term only has to
     * fall within the premium-term bounds.
     */
    @Query("SELECT * FROM riderrate where planid =:planid AND minage <=:age AND maxage >=:age AND minpremiumterm <= :payingterm AND maxpremiumterm >=:payingterm AND minriderterm = :term AND maxriderterm =:term AND riderid LIKE :riderid")
    fun getRiderRatePayingTerm(planid: Int, age: Int, payingterm: Int, term: Int, riderid: String?): RiderRate

    /**
     * A single term value is used twice: it must fall within the premium-term bounds and also
     * equal both rider-term bounds.
     */
    @Query("SELECT * FROM riderrate where planid =:planid AND minage <=:age AND maxage >=:age AND minpremiumterm <= :term AND maxpremiumterm >=:term AND minriderterm = :term AND maxriderterm =:term AND riderid LIKE :riderid")
    fun getRiderRatePremium(planid: Int, age: Int, term: Int, riderid: String?): RiderRate
}
