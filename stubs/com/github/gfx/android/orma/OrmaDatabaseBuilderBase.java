// Stand-in of Orma (com.github.gfx.android.orma) for this build: options of a generated database's Builder.
package com.github.gfx.android.orma;

import android.content.Context;

public abstract class OrmaDatabaseBuilderBase<T extends OrmaDatabaseBuilderBase<?>> {
    final Context context;
    String name;
    boolean trace;
    /**
     * These constraints are only stored and nothing reads them, so main-thread reads and writes
     * always go through, unlike Orma, where WARNING logs and FATAL throws.
     */
    AccessThreadConstraint readOnMainThread = AccessThreadConstraint.NONE;
    AccessThreadConstraint writeOnMainThread = AccessThreadConstraint.NONE;

    public OrmaDatabaseBuilderBase(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    protected abstract String getSchemaHash();

    @SuppressWarnings("unchecked")
    public T name(String name) {
        this.name = name;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T trace(boolean trace) {
        this.trace = trace;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T readOnMainThread(AccessThreadConstraint constraint) {
        this.readOnMainThread = constraint;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T writeOnMainThread(AccessThreadConstraint constraint) {
        this.writeOnMainThread = constraint;
        return (T) this;
    }

    /** Fills what the caller left unset: the file name defaults to "<package>.orma.db". */
    @SuppressWarnings("unchecked")
    protected T fillDefaults() {
        if (name == null) name = context.getPackageName() + ".orma.db";
        return (T) this;
    }
}
