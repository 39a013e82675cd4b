package unnamed;

/** {@link ToolbarBindings} under the name some generated bindings use. */
public final class ToolbarBinder extends ToolbarBindings {

    private ToolbarBinder() {
    }
}
