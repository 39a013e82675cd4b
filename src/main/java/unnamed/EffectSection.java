/*
 * Holds display data for one titled group of effects and its items. EffectItem.from copies the
 * values of an Effect into an item, starts it unselected, and shifts the display order down by
 * one.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.lorrevik.android.data.Effect;
import com.lorrevik.android.model.Latency;

import java.util.List;

/**
 * All fields are public and mutable, so the getters do not protect them.
 */
public class EffectSection {

    public List<EffectItem> effects;
    public String title;
    public boolean expanded;
    public Latency latency;


    /**
     * The parameter order (latency before expanded) differs from the field order. Callers must
     * pass the arguments in this constructor order.
     */
    public EffectSection(List<EffectItem> effects, String title, Latency latency,boolean expanded) {
        this.effects = effects;
        this.title = title;
        this.expanded = expanded;
        this.latency = latency;
    }

    public List<EffectItem> getEffects() {
        return effects;
    }

    public Latency getLatency() {
        return latency;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Only selected has a setter, but every field is public and can be written directly.
     */
    public static class EffectItem {

        public int effectId;
        @DrawableRes public int imageResId;
        @StringRes public int nameResId;
        public boolean selected;
        public boolean editable;
        public boolean musicKeySettable;
        public int index;
        public boolean premium;

        /**
         * premium comes before index here. Swapping the two at a call site would not compile,
         * because their types differ.
         */
        public EffectItem(int effectId, @DrawableRes int imageResId, @StringRes int nameResId,
                          boolean selected, boolean editable, boolean musicKeySettable, boolean premium, int index) {
            this.effectId = effectId;
            this.imageResId = imageResId;
            this.nameResId = nameResId;
            this.selected = selected;
            this.editable = editable;
            this.musicKeySettable = musicKeySettable;
            // The value is stored zero-based. For example, a display order of 1 becomes index 0,
            // and 0 becomes -1.
            this.index = index - 1;
            this.premium = premium;
        }

        /**
         * Every item built here starts with selected set to false, whatever the Effect holds.
         */
        public static EffectItem from(Effect effect){
            return new EffectItem(effect.getEffectId(), effect.getEffectImageId(), effect.getNameResId(), false, effect.canEdit(), effect.canSetMusicKey(), effect.isPremiumEffect(), effect.getDisplayOrder());
        }

        public boolean isEditable() {
            return editable;
        }

        public boolean canSetMusicKey() {
            return musicKeySettable;
        }

        public int getEffectId() {
            return effectId;
        }

        @DrawableRes
        public int getImageResId() {
            return imageResId;
        }

        @StringRes
        public int getNameResId() {
            return nameResId;
        }

        public int getIndex() {
            return index;
        }

        public boolean isPremium() {
            return premium;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
