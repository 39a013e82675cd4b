package unnamed;

/** A number of rows, as {@link RowCountUseCase} counts them. */
public class RowCount {
    private final int count;

    public RowCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
