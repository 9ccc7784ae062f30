/*
 * Base activity that asks for runtime permissions only when some are missing. It calls the
 * subclass's onPermissionsGranted with the request code once all are granted, either at once or
 * from the system's result callback. requestCodes is created in onCreate, so
 * requestPermissionsIfNeeded must run after it.
 */
package com.telnoza.photoparsayrilikhe.a;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseIntArray;

public abstract class PermissionActivity extends AppCompatActivity {
    private SparseIntArray requestCodes;

    public abstract void onPermissionsGranted(int i);

    public void requestPermissionsIfNeeded(String[] strArr, int i, int i2) {
        this.requestCodes.put(i2, i);
        int i3 = 0;
        int i4 = 0;
        for (String str : strArr) {
            // checkSelfPermission gives 0 when granted and -1 when denied, so the sum is nonzero
            // if any permission is missing; one granted and one denied gives -1.
            i3 += ContextCompat.checkSelfPermission(this, str);
            if (i4 == 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, str)) {
                i4 = 0;
            } else {
                i4 = 1;
            }
        }
        if (i3 != 0) {
            if (i4 != 0) {
                ActivityCompat.requestPermissions(this, strArr, i2);
            } else {
                ActivityCompat.requestPermissions(this, strArr, i2);
            }
        } else {
            onPermissionsGranted(i2);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.requestCodes = new SparseIntArray();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        int i2 = 0;
        for (int i3 : iArr) {
            i2 += i3;
        }
        // Grant results also sum to 0 only when every entry is granted; an empty result array
        // never counts as granted.
        if (iArr.length > 0 && i2 == 0) {
            onPermissionsGranted(i);
        }
    }
}
