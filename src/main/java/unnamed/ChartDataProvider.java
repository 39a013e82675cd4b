package unnamed;

/**
 * Read-only access to a chart's y bounds, data and display limits.
 */
public interface ChartDataProvider {

    float getYChartMax();

    float getYChartMin();

    ChartData getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();

}
