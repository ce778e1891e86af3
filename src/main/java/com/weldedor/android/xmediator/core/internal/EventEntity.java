package com.weldedor.android.xmediator.core.internal;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.Nullable;

@Entity(
        tableName = "events"
)
public final class EventEntity {
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    public final long id;
    @ColumnInfo
    public final int type;
    @ColumnInfo(
            name = "extra_data"
    )
    @Nullable
    public final String extraData = null;
    @ColumnInfo
    public final long timestamp;

    /**
     * Pass id 0 for a new row; the insert statement turns 0 into NULL, so SQLite assigns the id.
     */
    public EventEntity(long id, int type, long timestamp) {
        super();
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
    }

}
