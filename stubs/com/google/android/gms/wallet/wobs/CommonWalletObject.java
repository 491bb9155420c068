// Stand-in for Google Play services (not its code): fields shared by wallet objects (passes).
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.ArrayList;

public final class CommonWalletObject extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CommonWalletObject> CREATOR = new Parcelable.Creator<CommonWalletObject>() {
        @Override
        public CommonWalletObject createFromParcel(Parcel in) {
            ClassLoader loader = CommonWalletObject.class.getClassLoader();
            return new CommonWalletObject(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readInt(), in.readArrayList(loader), in.readValue(loader),
                    in.readArrayList(loader), in.readString(), in.readString(), in.readArrayList(loader), in.readInt() != 0,
                    in.readArrayList(loader), in.readArrayList(loader), in.readArrayList(loader));
        }

        @Override
        public CommonWalletObject[] newArray(int size) {
            return new CommonWalletObject[size];
        }
    };

    public final String id;
    public final String classId;
    public final String issuerName;
    public final String programName;
    public final String accountId;
    public final String accountName;
    public final String barcodeAlternateText;
    public final String barcodeType;
    public final int state;
    public final ArrayList imageModules;
    /** Valid time range (a parcelable), or null. */
    public final Object validTimeInterval;
    public final ArrayList locations;
    public final String infoModuleDataHexFontColor;
    public final String infoModuleDataHexBackgroundColor;
    public final ArrayList infoModuleDataLabelValueRows;
    public final boolean infoModuleDataShowLastUpdateTime;
    public final ArrayList textModulesData;
    public final ArrayList linksModuleDataUris;
    public final ArrayList messages;

    public CommonWalletObject(String id, String classId, String issuerName, String programName, String accountId,
            String accountName, String barcodeAlternateText, String barcodeType, int state, ArrayList imageModules,
            Object validTimeInterval, ArrayList locations, String infoModuleDataHexFontColor,
            String infoModuleDataHexBackgroundColor, ArrayList infoModuleDataLabelValueRows,
            boolean infoModuleDataShowLastUpdateTime, ArrayList textModulesData, ArrayList linksModuleDataUris,
            ArrayList messages) {
        this.id = id;
        this.classId = classId;
        this.issuerName = issuerName;
        this.programName = programName;
        this.accountId = accountId;
        this.accountName = accountName;
        this.barcodeAlternateText = barcodeAlternateText;
        this.barcodeType = barcodeType;
        this.state = state;
        this.imageModules = imageModules;
        this.validTimeInterval = validTimeInterval;
        this.locations = locations;
        this.infoModuleDataHexFontColor = infoModuleDataHexFontColor;
        this.infoModuleDataHexBackgroundColor = infoModuleDataHexBackgroundColor;
        this.infoModuleDataLabelValueRows = infoModuleDataLabelValueRows;
        this.infoModuleDataShowLastUpdateTime = infoModuleDataShowLastUpdateTime;
        this.textModulesData = textModulesData;
        this.linksModuleDataUris = linksModuleDataUris;
        this.messages = messages;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(classId);
        out.writeString(issuerName);
        out.writeString(programName);
        out.writeString(accountId);
        out.writeString(accountName);
        out.writeString(barcodeAlternateText);
        out.writeString(barcodeType);
        out.writeInt(state);
        out.writeList(imageModules);
        out.writeValue(validTimeInterval);
        out.writeList(locations);
        out.writeString(infoModuleDataHexFontColor);
        out.writeString(infoModuleDataHexBackgroundColor);
        out.writeList(infoModuleDataLabelValueRows);
        out.writeInt(infoModuleDataShowLastUpdateTime ? 1 : 0);
        out.writeList(textModulesData);
        out.writeList(linksModuleDataUris);
        out.writeList(messages);
    }
}
