/*
 * Room data-access interface for the productrate table. addDb bulk-inserts rate rows, and each
 * query returns one row matched by a plan id pattern, an exact age and an exact term, optionally
 * narrowed by paying term or remarks.
 */
package app.asian.agentmodule.calculator.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface DaoAccess {
    /**
     * Uses Room's default conflict strategy, so a row whose id already exists aborts the insert.
     */
    @Insert
    fun addDb(list: List<ProductRate>)

    /**
     * Returns null when nothing matches; LIKE lets planid carry % or _ wildcards.
     */
    @Query("SELECT * FROM productrate where planid LIKE :planid AND age =:age AND term =:term")
    fun getProductRate(planid: String?, age: Int, term: Int): ProductRate?

    @Query("SELECT * FROM productrate where planid LIKE :planid AND age =:age AND term =:term AND payingTerm =:payingTerm")
    fun getProductRatePaying(planid: String?, age: Int, term: Int, payingTerm: Int): ProductRate?

    @Query("SELECT * FROM productrate where planid LIKE :planid AND age =:age AND term =:term AND remarks LIKE :option")
    fun getplanProductRate(planid: String?, age: Int, term: Int, option: String?): ProductRate?
}
