/*
 * A SpecList of LineDataSetSpec, built empty or from varargs.
 */
package unnamed;

public class TrackList extends SpecList<LineDataSetSpec> {
    public TrackList(LineDataSetSpec ... items) {
        super(items);
    }

    public TrackList() {
    }
}
