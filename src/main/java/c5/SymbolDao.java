package c5;

import w0.k_2;

/** The generated implementation of dao.SymbolDao. */
public class SymbolDao implements dao.SymbolDao {
    public final k_2 database;

    public SymbolDao(k_2 database) {
        this.database = database;
    }
}
