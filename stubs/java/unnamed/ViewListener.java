package unnamed;

// Stands for AndroidX SQLite's SupportSQLiteQuery: the SQL text and the binding of its arguments.
public interface ViewListener {
    String getTitle();

    void bindArguments(StatementBinder binder);
}
