/*
 * Rebuilds a UserProfileChangeRequest from a Parcel written in the SafeParcel format: it reads the
 * object header to find where the object ends, then reads fields by id up to that point and builds
 * the request from them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.UserProfileChangeRequest;

public final class UserProfileChangeRequestCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String displayName = null;
      String photoUri = null;
      boolean removePhotoUri = false;
      boolean removeDisplayName = false;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Ids 2 to 5 map to the display name, the photo URI and the two remove flags; unknown ids
         // are skipped, and absent fields keep null or false.
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            displayName = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            photoUri = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            removeDisplayName = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 5:
            removePhotoUri = SafeParcelReader.readBoolean(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the object's end and fails otherwise.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new UserProfileChangeRequest(displayName, photoUri, removeDisplayName, removePhotoUri);
   }

   @Override
   public final Object[] newArray(int size) {
      return new UserProfileChangeRequest[size];
   }
}
