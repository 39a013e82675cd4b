/*
 * Looks up Android resource ids by name and type at runtime, in the app's own package. Attribute
 * ids for styled lookups are built into a sorted array, so findAttrIndex can binary-search it and
 * the index it returns lines up with the TypedArray from obtainAttributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.VisibleForTesting;

import java.util.Arrays;

public final class ResourceUtils {

    /**
     * getIdentifier returns 0 when no resource of that name and type exists.
     */
    public static int getResourceId(Context context, String name, String resourceType) {
        return context.getResources()
                .getIdentifier(name, resourceType, context.getPackageName());
    }

    @VisibleForTesting
    public static int[] getAttrIds(Context context) {
        int[] ids = new int[]{getAttrId(context, "boardPreventCornerOverlap")};
        // findAttrIndex uses binary search, which needs the array in ascending order.
        Arrays.sort(ids);
        return ids;
    }

    public static int getAttrId(Context context, String name) {
        return getResourceId(context, name, "attr");
    }

    public static int getDimenId(Context context, String name) {
        return getResourceId(context, name, "dimen");
    }

    public static int getDrawableId(Context context, String name) {
        return getResourceId(context, name, "drawable");
    }

    public static int getLayoutId(Context context, String name) {
        return getResourceId(context, name, "layout");
    }

    public static int getStringId(Context context, String name) {
        return getResourceId(context, name, "string");
    }

    public static int getIdId(Context context, String name) {
        return getResourceId(context, name, "id");
    }

    public static int findAttrIndex(Context context, String name) {
        // A name missing from the array gives a negative result, e.g. -1 or -2 with the one entry
        // here.
        return Arrays.binarySearch(getAttrIds(context), getAttrId(context, name));
    }

    public static TypedArray obtainAttributes(
            Context context, AttributeSet set, int defStyleAttr) {
        int[] ids = getAttrIds(context);
        // A defStyleRes of 0 means there is no fallback style resource.
        return context.getTheme().obtainStyledAttributes(set, ids, defStyleAttr, 0);
    }
}
