package app.signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInOptionsExtensionParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        Bundle bundle = null;
        int versionCode = 0;
        int extensionType = 0;

        int header;
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        SafeParcelReader.s(parcel, header);
                    } else {
                        bundle = SafeParcelReader.b(parcel, header);
                    }
                } else {
                    extensionType = SafeParcelReader.o(parcel, header);
                }
            } else {
                versionCode = SafeParcelReader.o(parcel, header);
            }
        }

        SafeParcelReader.k(parcel, end);
        return new GoogleSignInOptionsExtensionParcelable(versionCode, extensionType, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptionsExtensionParcelable[size];
    }
}
