package unnamed;

/** {@link ToolbarBindings} under the name some generated bindings use. */
public final class ToolbarBindingAdapters extends ToolbarBindings {

    private ToolbarBindingAdapters() {
    }
}
