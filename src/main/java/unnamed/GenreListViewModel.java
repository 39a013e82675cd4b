package unnamed;

import java.util.List;

/**
 * The genres offered on the genre list screen, in server order, with at most one selected.
 */
public class GenreListViewModel {

    /**
     * One genre cell. Only the selected flag changes after construction.
     */
    public static class GenreListItem {
        private final int mGenreId;
        private final String mName;
        private boolean mSelected;

        public GenreListItem(int genreId, String name, boolean selected) {
            mGenreId = genreId;
            mName = name;
            mSelected = selected;
        }

        public int getGenreId() {
            return mGenreId;
        }

        /**
         * The genre's label as the server sends it, e.g. "Rock & Pop".
         */
        public String getName() {
            return mName;
        }

        /**
         * The text shown in the genre cell: the label.
         */
        public String getDescription() {
            return mName;
        }

        public boolean isSelected() {
            return mSelected;
        }

        public void setSelected(boolean selected) {
            mSelected = selected;
        }
    }

    private final List<GenreListItem> mItems;

    public GenreListViewModel(List<GenreListItem> items) {
        mItems = items;
    }

    public List<GenreListItem> getItems() {
        return mItems;
    }
}
