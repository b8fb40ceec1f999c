/*
 * Holds the database for dao.SymbolDao, which declares no methods, so nothing here runs a query.
 */
package c5;

import androidx.room.RoomDatabase;

/** The generated implementation of dao.SymbolDao. */
public class SymbolDao implements dao.SymbolDao {
    public final RoomDatabase database;

    public SymbolDao(RoomDatabase database) {
        this.database = database;
    }
}
