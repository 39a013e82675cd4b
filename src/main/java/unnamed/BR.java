package unnamed;

/**
 * Ids of the binding variables of the party and liveimprove layouts, as their DataBinderMapperImpl
 * classes name them; 0 stands for every property.
 */
public class BR {
    public static final int _all = 0;
    public static final int channel = 1;
    public static final int data = 2;
    public static final int gift = 3;
    public static final int isChecked = 4;
    public static final int menu = 5;
    public static final int message = 6;
    public static final int picUrl = 7;
    public static final int playlist = 8;
    public static final int reservation = 9;
    public static final int utadamaStockData = 10;
    public static final int viewModel = 11;
    public static final int viewType = 12;
    public static final int viewmodel = 13;
}
