/*
 * Pairs an int index with a String label; both are final, set once in the constructor and exposed
 * as fields and getters.
 */
package unnamed;

/**
 * A label paired with an index.
 */
public class IndexedLabel
{

    public final int index;
    public final String label;


    public IndexedLabel(int index, String label)
    {

        this.index = index;
        this.label = label;
    }

    public String getLabel()
    {
        return label;
    }

    public int getIndex()
    {
        return index;
    }
}
