/*
 * Maps the Take model onto the SQLite table `draft` for the Orma library. Each ColumnDef field
 * reads one Take field, either from a model or from a Cursor. The schema methods build the SQL
 * that creates, drops, queries and inserts rows. Reading and writing depend on one column order:
 * filename, filepath, duration, timestamp, `_id`. defaultResultColumns, getColumns,
 * newModelFromCursor and the five-column insert all share that order, so a column change must be
 * made in all of them together. An insert takes its SQL from getInsertStatement and fills the
 * placeholders with bindArgs or convertToArgs, and both calls need the same excludeNullColumns
 * flag so the placeholder counts match.
 */
package com.lorrevik.android.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class Take_Schema implements Schema<Take> {
    /**
     * Shared instance with no alias; the field keeps whatever Schemas.register returns for the new
     * schema.
     */
    public static final Take_Schema INSTANCE = Schemas.register(new Take_Schema());

    /**
     * Alias taken from the ColumnPath given to the constructor, or null for the plain table. It
     * drives getTableAlias, getEscapedTableAlias and the AS part of getSelectFromTableClause.
     */
    @Nullable
    private final String alias;

    /**
     * The PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT flags match the `_id` INTEGER PRIMARY KEY
     * AUTOINCREMENT definition in getCreateTableStatement, so SQLite picks the value when an
     * insert leaves `_id` out.
     */
    public final ColumnDef<Take, Integer> id = new ColumnDef<Take, Integer>(this, "_id", int.class, "INTEGER",
                                                                             ColumnDef.PRIMARY_KEY |
                                                                             ColumnDef.AUTO_VALUE |
                                                                             ColumnDef.AUTOINCREMENT
    ) {
        @NonNull
        @Override
        public Integer get(@NonNull Take model) {
            return model.id;
        }

        @NonNull
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getInt(columnIndex);
        }

        @NonNull
        @Override
        public Integer getSerialized(@NonNull Take model) {
            return model.id;
        }
    };

    /**
     * The UNIQUE flag matches the ON CONFLICT REPLACE clause in the table SQL. Inserting a row
     * whose filename already exists makes SQLite delete the old row and store the new one in its
     * place.
     */
    public final ColumnDef<Take, String> fileName = new ColumnDef<Take, String>(this, "filename", String.class,
                                                                                "TEXT", ColumnDef.UNIQUE) {
        @NonNull
        @Override
        public String get(@NonNull Take model) {
            return model.fileName;
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull Take model) {
            return model.fileName;
        }
    };
    public final ColumnDef<Take, String> filePath = new ColumnDef<Take, String>(this, "filepath", String.class,
                                                                                "TEXT", 0) {
        @NonNull
        @Override
        public String get(@NonNull Take model) {
            return model.filePath;
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull Take model) {
            return model.filePath;
        }
    };
    /**
     * Stored as REAL: bindArgs widens the float to double, and Cursor.getFloat narrows it again on
     * read, so values keep only float precision.
     */
    public final ColumnDef<Take, Float> duration = new ColumnDef<Take, Float>(this, "duration", float.class, "REAL",
                                                                              0) {
        @NonNull
        @Override
        public Float get(@NonNull Take model) {
            return model.duration;
        }

        @NonNull
        @Override
        public Float getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getFloat(columnIndex);
        }

        @NonNull
        @Override
        public Float getSerialized(@NonNull Take model) {
            return model.duration;
        }
    };
    /**
     * Kept as TEXT with an index (see getCreateIndexStatements), so filters and ordering on it
     * compare strings, not numbers.
     */
    public final ColumnDef<Take, String> timestamp = new ColumnDef<Take, String>(this, "timestamp", String.class,
                                                                                 "TEXT", ColumnDef.INDEXED) {
        @NonNull
        @Override
        public String get(@NonNull Take model) {
            return model.timestamp;
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull Take model) {
            return model.timestamp;
        }
    };


    /**
     * newModelFromCursor reads columns by position in this order, with index 0 as filename and
     * index 4 as `_id`. getDefaultResultColumns hands out this same array on every call.
     */
    private final String[] defaultResultColumns = new String[]{fileName.getQualifiedName(), filePath
            .getQualifiedName(), duration.getQualifiedName(), timestamp.getQualifiedName(), id.getQualifiedName()
    };

    public Take_Schema() {
        this(null);
    }

    /**
     * A null path gives an unaliased schema, the same as the no-argument constructor.
     */
    public Take_Schema(@Nullable Aliases.ColumnPath path) {
        this.alias = path != null ? path.getAlias() : null;
    }

    @NonNull
    @Override
    public Class<Take> getModelClass() {
        return Take.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "draft";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`draft`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias t this yields `draft` AS `t`; without an alias it yields only `draft`.
        return "" + "`draft`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public List<ColumnDef<Take, ?>> getColumns() {
        // Builds a new fixed-size list on each call, in the same order as defaultResultColumns
        // with the primary key last.
        return Arrays.<ColumnDef<Take, ?>>asList(fileName, filePath, duration, timestamp, id);
    }

    @NonNull
    @Override
    public ColumnDef<Take, Integer> getPrimaryKey() {
        return id;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Every column except `_id` is NOT NULL, which convertToArgs mirrors by throwing on null
        // strings.
        return "CREATE TABLE `draft` (`filename` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `filepath` TEXT NOT NULL, `duration` REAL NOT NULL, `timestamp` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The single index on `timestamp` corresponds to the INDEXED flag on that ColumnDef.
        return Arrays.<String>asList("CREATE INDEX `index_timestamp_on_draft` ON `draft` (`timestamp`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `draft`";
    }

    @NonNull
    @Override
    public Take newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        Take model = new Take();
        model.fileName = cursor.getString(offset + 0);
        model.filePath = cursor.getString(offset + 1);
        model.duration = cursor.getFloat(offset + 2);
        model.timestamp = cursor.getString(offset + 3);
        model.id = cursor.getInt(offset + 4);

        return model;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeNullColumns) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Only codes 0 to 5 are accepted: 0 adds nothing, each other code adds its OR clause, and
        // any other value throws IllegalArgumentException. For example, onConflict 5 with
        // excludeNullColumns true yields INSERT OR REPLACE INTO `draft`
        // (`filename`,`filepath`,`duration`,`timestamp`) VALUES (?,?,?,?).
        switch (onConflict) {
            case 0:
                break;
            case 5:
                builder.append(" OR REPLACE");
                break;
            case 1:
                builder.append(" OR ROLLBACK");
                break;
            case 2:
                builder.append(" OR ABORT");
                break;
            case 3:
                builder.append(" OR FAIL");
                break;
            case 4:
                builder.append(" OR IGNORE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving `_id` out lets SQLite assign the AUTOINCREMENT key, giving four placeholders.
        // The other branch writes model.id as given and has five placeholders.
        if (excludeNullColumns) {
            builder.append(" INTO `draft` (`filename`,`filepath`,`duration`,`timestamp`) VALUES (?,?,?,?)");
        } else {
            builder.append(" INTO `draft` (`filename`,`filepath`,`duration`,`timestamp`,`_id`) VALUES (?,?,?,?,?)");
        }
        return builder.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement stmt, @NonNull Take model,
                         boolean excludeNullColumns) {
        // Placeholder indexes start at 1 and follow the column list of getInsertStatement. The
        // strings are bound here without the null checks that convertToArgs makes.
        stmt.bindString(1, model.fileName);
        stmt.bindString(2, model.filePath);
        stmt.bindDouble(3, model.duration);
        stmt.bindString(4, model.timestamp);

        // Position 5 exists only in the statement built with excludeNullColumns false, so this
        // flag must equal the one given to getInsertStatement.
        if (!excludeNullColumns) {
            stmt.bindLong(5, model.id);
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Take model, boolean excludeNullColumns) {
        // Four slots when `_id` is left out and five otherwise, matching the placeholder count of
        // getInsertStatement.
        Object[] args = new Object[excludeNullColumns ? 4 : 5];

        // Null strings are rejected with IllegalArgumentException because their columns are NOT
        // NULL. duration and id are primitives and cannot be null, so they are copied without a
        // check.
        if (model.fileName != null) {
            args[0] = model.fileName;
        } else {
            throw new IllegalArgumentException("Take.fileName must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.filePath != null) {
            args[1] = model.filePath;
        } else {
            throw new IllegalArgumentException("Take.filePath must not be null, or use @Nullable to declare it as NULL");
        }
        args[2] = model.duration;
        if (model.timestamp != null) {
            args[3] = model.timestamp;
        } else {
            throw new IllegalArgumentException("Take.timestamp must not be null, or use @Nullable to declare it as NULL");
        }

        if (!excludeNullColumns) {
            args[4] = model.id;
        }
        return args;
    }
}
