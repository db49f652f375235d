package unnamed;

// Stands for AndroidX SQLite's SupportSQLiteProgram: binds arguments by 1-based index.
public interface StatementBinder {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
