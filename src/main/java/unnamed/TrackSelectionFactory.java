/*
 * Extends SelectionFactory with one method. It takes a StateHolder, a non-null list of
 * StateHolders, another non-null StateHolder and a ValuePair of extra data, and returns a non-null
 * TrackSelectionFactory.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TrackSelectionFactory extends SelectionFactory {
    @NotNull
    TrackSelectionFactory createSelection(StateHolder hash, @NotNull List<StateHolder> stateHolders, @NotNull StateHolder stateHolder, ValuePair<CallableInfo.DataKey<?>, ?> extraData);
}
