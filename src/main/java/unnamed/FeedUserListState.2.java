package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.RestoreType;

import java.util.List;

public class FeedUserListState extends BaseRestoreState {

	private boolean changed;

	@NonNull
	private List<FeedUser> users;

	@NonNull
	private RestoreType restoreType = RestoreType.MAIN;

	public FeedUserListState(@NonNull List<FeedUser> users) {
		this.users = users;
		// An empty list at construction sets the restore type to NETWORK_ERROR instead of MAIN.
		if (users.size() <= 0) {
			restoreType = RestoreType.NETWORK_ERROR;
		}
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}

	public boolean isChanged() {
		return changed;
	}

	@NonNull
	public List<FeedUser> getUsers() {
		return users;
	}

	public void setUsers(@NonNull List<FeedUser> users) {
		this.users = users;
	}

	public void clear() {
		// Empties the held list in place, so any other holder of the same list reference sees it
		// emptied too.
		users.clear();
	}

	@NonNull
	public RestoreType getRestoreType() {
		return restoreType;
	}

	public void setRestoreType(@NonNull RestoreType restoreType) {
		this.restoreType = restoreType;
	}
}
