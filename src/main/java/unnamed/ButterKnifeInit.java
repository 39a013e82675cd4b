package unnamed;

import butterknife.Unbinder;

public final class ButterKnifeInit {
    // Touches Unbinder so that it is loaded together with this class.
    static {
        Unbinder unbinder = Unbinder.EMPTY;
    }

    /**
     * Its only effect is to trigger the static block on first call.
     */
    public static void initialize() {
        doNothing();
    }

    public static void doNothing() {
    }
}
