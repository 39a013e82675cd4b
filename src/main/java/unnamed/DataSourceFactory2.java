/*
 * Single-method factory interface keyed by an integer renderer type.
 */
package unnamed;

public interface DataSourceFactory2 {

    /**
     * DataSourceのインスタンスを生成する。
     */
    com.google.android.exoplayer2.upstream.a createDataSource(int rendererType);
}
