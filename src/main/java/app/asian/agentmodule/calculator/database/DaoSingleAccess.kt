package app.asian.agentmodule.calculator.database

import androidx.room.Dao

/**
 * Room generates this interface's implementation, and SingleProductDatabase.daoAccess() returns
 * it.
 */
@Dao
interface DaoSingleAccess {
}
