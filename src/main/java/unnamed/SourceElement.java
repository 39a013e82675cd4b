/*
 * Gives each source element a containing file; NO_SOURCE is a shared instance that returns
 * ContainingFile.instance and prints as NO_SOURCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SourceElement {
    @NotNull
    ContainingFile getContainingFile();

    SourceElement NO_SOURCE = new SourceElement() {
        @NotNull
        @Override
        public ContainingFile getContainingFile() {
            return ContainingFile.instance;
        }

        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };
}
