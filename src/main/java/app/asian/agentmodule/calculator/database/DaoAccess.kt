package app.asian.agentmodule.calculator.database

import androidx.room.Dao

/**
 * Room generates this interface's implementation, and ProductDatabase.daoAccess() returns it.
 */
@Dao
interface DaoAccess {
}
