/*
 * Rebuilds a zzr object from a SafeParcelable-encoded Parcel: the object header gives the end
 * offset, each field header's id picks which of the three parcelable values to read, and the three
 * values go to the zzr constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzp;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.zze;

public final class AuthResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int u = SafeParcelReader.validateObjectHeader(in);
        zzx _user = null;
        zzp _data = null;
        zze _credential = null;

        // Fields may arrive in any order or be absent; an absent field leaves its local null.
        while (in.dataPosition() < u) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    _user = SafeParcelReader.createParcelable(in, header, zzx.CREATOR);
                    break;
                case 2:
                    _data = SafeParcelReader.createParcelable(in, header, zzp.CREATOR);
                    break;
                case 3:
                    _credential = SafeParcelReader.createParcelable(in, header, zze.CREATOR);
                    break;
                // Unknown ids are skipped by their encoded size, so parcels with extra fields
                // still parse.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Fails if reading did not stop exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(in, u);
        return new zzr(_user, _data, _credential);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }
}
