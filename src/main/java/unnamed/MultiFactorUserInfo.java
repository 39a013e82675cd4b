/*
 * Abstract type whose subclasses supply a non-null list of Firebase multi-factor entries.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.auth.MultiFactorInfo;

import java.util.List;

public abstract class MultiFactorUserInfo {

    @NonNull
    public abstract List<MultiFactorInfo> getMultiFactorInfos();
}
