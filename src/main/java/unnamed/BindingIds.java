package unnamed;

/**
 * Ids of the binding variables of the common layouts, as common's DataBinderMapperImpl names them;
 * 0 stands for every property.
 */
public class BindingIds {
    public static final int _all = 0;
    public static final int menu = 1;
    public static final int viewModel = 2;
    public static final int viewType = 3;
    public static final int viewmodel = 4;
}
