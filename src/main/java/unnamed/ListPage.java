package unnamed;

import java.util.List;

/** One page of a list that the player shows (its comments, its applauding users). */
public class ListPage<T> {

    private final List<T> list;

    public ListPage(List<T> list) {
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }
}
