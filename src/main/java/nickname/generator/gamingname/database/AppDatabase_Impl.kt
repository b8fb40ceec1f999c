/*
 * Builds the Room database behind AppDatabase. It creates the SQLite open helper from Room's
 * configuration and lists the two tables the invalidation tracker watches. It also hands out one
 * shared, lazily built instance of each DAO. Both DAO getters lock on this database object, so the
 * first caller builds a DAO and later callers reuse the cached field.
 */
package nickname.generator.gamingname.database

import O0.DatabaseOpenDelegate

import W0.InsertionAdapter
import W0.StatementAdapter

import android.content.Context

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

import c5.NickDao
import c5.SymbolDao

@Suppress("DEPRECATION", "RedundantSuppression")
class AppDatabase_Impl : AppDatabase() {

    /**
     * Volatile so that a DAO stored inside the lock is fully visible to threads that read it on
     * the unlocked fast path.
     */
    @Volatile
    @JvmField
    var nickDao: NickDao? = null

    @Volatile
    @JvmField
    var symbolDao: SymbolDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, DatabaseOpenDelegate(this), "42e7ac3b0cfb3892722288212402fd2e", "762a5e78254452b49f66dd76ade1b770")
        // The database name comes from config and may be null, which SupportSQLiteOpenHelper
        // treats as an in-memory database.
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context as Context, config.name as String?, callback, false)
        return (config.sqliteOpenHelperFactory as SupportSQLiteOpenHelper.Factory).create(sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        // The shadow-table and view maps are empty, so only changes to nick_store and symbol_store
        // notify observers.
        return InvalidationTracker(this, shadowTablesMap, HashMap<String, Set<String>>(0), "nick_store", "symbol_store")
    }

    override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any> = ArrayList()

    override fun getRequiredAutoMigrationSpecs(): Set<Any> = HashSet()

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        map[NickDao::class.java] = emptyList()
        map[SymbolDao::class.java] = emptyList()
        return map
    }

    override fun nicknameDao(): NickDao {
        nickDao?.let { return it }
        // The null check is repeated under the lock so that two threads racing past the fast path
        // cannot each build a NickDao.
        synchronized(this) {
            if (nickDao == null) {
                val dao = NickDao(0)
                dao.database = this
                dao.insertionAdapter = InsertionAdapter(this, 7)
                dao.updateAdapter = StatementAdapter(this, 11)
                dao.deleteAdapter = StatementAdapter(this, 12)
                nickDao = dao
            }
            return nickDao!!
        }
    }

    /**
     * Uses the same double-checked pattern as nicknameDao, but SymbolDao receives the database
     * through its constructor.
     */
    override fun trendingDao(): SymbolDao {
        symbolDao?.let { return it }
        synchronized(this) {
            if (symbolDao == null) {
                symbolDao = SymbolDao(this)
            }
            return symbolDao!!
        }
    }
}
