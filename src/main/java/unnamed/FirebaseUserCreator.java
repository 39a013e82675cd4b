/*
 * Rebuilds a zzx object from a SafeParcelable-encoded Parcel. The object header gives the offset
 * where the object ends; the loop then reads field headers, and each field id from 1 to 12 chooses
 * the reader and the local it fills. After the end check, all twelve locals go to the zzx
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzade;
import com.google.firebase.auth.internal.zzbd;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zze;

import java.util.ArrayList;

public final class FirebaseUserCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int u = SafeParcelReader.validateObjectHeader(in);
        zzade _zzade = null;
        zzt _zzt = null;
        String _name = null;
        String _email = null;
        ArrayList<zzt> _list = null;
        ArrayList<String> _list1 = null;
        String _photoUri = null;
        Boolean _bool = null;
        zzz _zzz = null;
        zze _zze = null;
        zzbd _zzbd = null;
        // Unlike the other locals this is a primitive, so an absent field 10 yields false rather
        // than null.
        boolean _bool1 = false;

        // The loop stops at the end offset; fields may come in any order, and a repeated id
        // overwrites the earlier value.
        while (in.dataPosition() < u) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    _zzade = SafeParcelReader.createParcelable(in, header, zzade.CREATOR);
                    break;
                case 2:
                    _zzt = SafeParcelReader.createParcelable(in, header, zzt.CREATOR);
                    break;
                case 3:
                    _name = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    _email = SafeParcelReader.createString(in, header);
                    break;
                case 5:
                    _list = SafeParcelReader.createTypedList(in, header, zzt.CREATOR);
                    break;
                case 6:
                    _list1 = SafeParcelReader.createStringList(in, header);
                    break;
                case 7:
                    _photoUri = SafeParcelReader.createString(in, header);
                    break;
                case 8:
                    // Field 8 is read as a nullable Boolean, unlike field 10, which is read as a
                    // plain boolean.
                    _bool = SafeParcelReader.readBooleanObject(in, header);
                    break;
                case 9:
                    _zzz = SafeParcelReader.createParcelable(in, header, zzz.CREATOR);
                    break;
                case 10:
                    _bool1 = SafeParcelReader.readBoolean(in, header);
                    break;
                case 11:
                    _zze = SafeParcelReader.createParcelable(in, header, zze.CREATOR);
                    break;
                case 12:
                    _zzbd = SafeParcelReader.createParcelable(in, header, zzbd.CREATOR);
                    break;
                default:
                    // Unrecognised ids are skipped by their encoded size so the fields after them
                    // still line up.
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws if reading did not end exactly at the offset from the object header.
        SafeParcelReader.ensureAtEnd(in, u);
        // Arguments follow field id order 1 through 12, so a new field needs both a case above and
        // the matching constructor position.
        return new zzx(_zzade, _zzt, _name, _email, _list, _list1, _photoUri, _bool, _zzz, _bool1, _zze, _zzbd);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzx[size];
    }
}
