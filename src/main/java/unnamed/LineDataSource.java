/*
 * A chart data provider that also exposes its line data as a TrackList.
 */
package unnamed;

public interface LineDataSource extends ChartDataProvider {

    TrackList getLineData();
}
