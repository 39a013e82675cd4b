// Stand-in for the app-level mapper that the data-binding build step generates (absent from the
// first commit): the head of the chain that DataBindingUtil asks.
package androidx.databinding;

/**
 * Hands on to the app's mapper, which brings the common, liveimprove and party mappers. It is loaded by
 * name, as the merged mapper loads its features, so that this class builds on its own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.lorrevik.android.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
