/*
 * A second Room database over the same ProductRate entity at version 1, queried through
 * DaoSingleAccess.
 */
package app.asian.agentmodule.calculator.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [ProductRate::class], version = 1)
abstract class SingleProductDatabase : RoomDatabase() {

    companion object {
        var INSTANCE: SingleProductDatabase? = null
    }

    abstract fun daoAccess(): DaoSingleAccess

}
