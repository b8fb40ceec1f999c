package dao;

/** The symbols in symbol_store; no screen queries them. */
public interface SymbolDao {
}
