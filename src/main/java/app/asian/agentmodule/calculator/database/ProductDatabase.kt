/*
 * Room database holding ProductRate rows at schema version 1, reached through DaoAccess.
 */
package app.asian.agentmodule.calculator.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [ProductRate::class], version = 1)
abstract class ProductDatabase : RoomDatabase() {

    companion object {
        @Volatile
        var INSTANCE: ProductDatabase? = null
    }

    abstract fun daoAccess(): DaoAccess
}
