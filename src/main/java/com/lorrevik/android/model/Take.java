/*
 * Orma model for the draft table: an autoincrement id, a unique file name, a path, a duration and
 * an indexed timestamp.
 */
package com.lorrevik.android.model;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

@Table("draft")
public class Take {
    @PrimaryKey(autoincrement = true)
    @Column("_id")
    public int id;

    @Column(value = "filename",
            unique = true,
            uniqueOnConflict = 5)
    public String fileName;

    @Column("filepath")
    public String filePath;

    @Column("duration")
    public float duration;

    /**
     * Stored as a string, so range comparisons and ordering on this column are textual.
     */
    @Column(value = "timestamp", indexed = true)
    public String timestamp;
}
