// Stand-in for the variable ids of the androidx data-binding adapters library (not served).
package androidx.databinding.library.baseAdapters;

public class BR {
    /** The id that stands for every property of an observable. */
    public static final int _all = 0;
}
