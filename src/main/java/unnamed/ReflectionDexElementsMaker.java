/*
 * Calls the makeDexElements method of a dex path list object through reflection, passing the file
 * list, the optimized directory and the suppressed-exception list, and casts the result to an
 * Object array.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public final class ReflectionDexElementsMaker implements DexElementsMaker {

    @Override
    public final Object[] invokeMakeDexElements(
            Object dexPathList,
            ArrayList files,
            File optimizedDirectory,
            ArrayList suppressedExceptions) {
        return (Object[]) ReflectionHelper.invokeMethod(
                dexPathList,
                "makeDexElements",
                Object[].class,
                ArrayList.class,
                files,
                File.class,
                optimizedDirectory,
                ArrayList.class,
                suppressedExceptions);
    }
}
