package app.asian.agentmodule.calculator.database

import androidx.room.Dao

/**
 * Room generates this interface's implementation, and RiderDatabase.daoAccess() returns it.
 */
@Dao
interface DaoRiderAccess {
}
