// Stand-in of Orma (com.github.gfx.android.orma) for this build: one ORDER BY term.
package com.github.gfx.android.orma;

public class OrderSpec<Model> {
    public static final String ASC = "ASC";
    public static final String DESC = "DESC";

    final ColumnDef<Model, ?> column;
    final String ordering;

    public OrderSpec(ColumnDef<Model, ?> column, String ordering) {
        this.column = column;
        this.ordering = ordering;
    }

    @Override
    public String toString() {
        return column.getQualifiedName() + " " + ordering;
    }
}
