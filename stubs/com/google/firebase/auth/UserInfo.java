// Stand-in of Firebase Auth for this build (no Firebase service here): one provider's profile of a user.
package com.google.firebase.auth;

import android.net.Uri;

public interface UserInfo {
    String getProviderId();

    String getUid();

    String getDisplayName();

    Uri getPhotoUrl();

    String getEmail();
}
