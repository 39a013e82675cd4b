package unnamed;

/** {@link ToolbarBindings} under the name some generated bindings use. */
public final class ToolbarBindingAdapter extends ToolbarBindings {

    private ToolbarBindingAdapter() {
    }
}
