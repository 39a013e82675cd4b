/*
 * Chart DataSet of Entry values that also reports how many entries it holds.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSet<T extends Entry> extends DataSet<T> {
   int getEntryCount();
}
