/*
 * Room database holding RiderRate rows at schema version 1, reached through DaoRiderAccess.
 */
package app.asian.agentmodule.calculator.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [RiderRate::class], version = 1)
abstract class RiderDatabase : RoomDatabase() {

    companion object {
        var INSTANCE: RiderDatabase? = null
    }

    abstract fun daoAccess(): DaoRiderAccess

}
