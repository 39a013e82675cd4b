// Stand-in for the androidx data-binding runtime (not served by the registry): written from the
// calls of the generated binding classes in this project.
package androidx.databinding;

/**
 * Holder of the binding adapters that are instance methods. The generated classes of this project
 * only pass it along, so it declares nothing.
 */
public interface DataBindingComponent {
}
