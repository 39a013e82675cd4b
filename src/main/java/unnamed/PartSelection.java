package unnamed;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * The choices of the part selection list: one entry per part, plus a "not selected" entry. At most
 * one entry is checked.
 */
public class PartSelection {

    /**
     * One row of the list. Only the checked state changes after construction.
     */
    public abstract static class Entry {
        private final String name;
        @DrawableRes
        private final int iconResId;
        private boolean checked;

        protected Entry(String name, @DrawableRes int iconResId, boolean checked) {
            this.name = name;
            this.iconResId = iconResId;
            this.checked = checked;
        }

        public String getName() {
            return name;
        }

        @DrawableRes
        public int getIconResId() {
            return iconResId;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * A part (vocal, guitar ...), identified by its Sound.Part id.
     */
    public static class PartEntry extends Entry {
        private final int partId;

        public PartEntry(int partId, String name, @DrawableRes int iconResId, boolean checked) {
            super(name, iconResId, checked);
            this.partId = partId;
        }

        public int getPartId() {
            return partId;
        }
    }

    /**
     * The "no part selected" row.
     */
    public static class NoSelectEntry extends Entry {
        public NoSelectEntry(String name, @DrawableRes int iconResId, boolean checked) {
            super(name, iconResId, checked);
        }
    }

    @NonNull
    private final List<Entry> entries;

    public PartSelection(@NonNull List<Entry> entries) {
        this.entries = entries;
    }

    /**
     * The rows in list order.
     */
    @NonNull
    public List<Entry> getEntries() {
        return entries;
    }
}
