/*
 * Round-trips a FaceParcel that nests a LandmarkParcel array and a ContourParcel array of PointF
 * values. It then spot-checks scalar fields, nested fields and one point, showing that the nested
 * arrays are written and rebuilt in order.
 */
package com.google.android.gms.vision.face.internal.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.graphics.PointF;

@RunWith(RobolectricTestRunner.class)
public class FaceParcelTest {
    private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void faceRoundTripsWithLandmarksAndContours() {
        LandmarkParcel landmark = new LandmarkParcel(4, 10.5F, 20.25F, 1);
        ContourParcel contour = new ContourParcel(new PointF[] {new PointF(1F, 2F), new PointF(3F, 4F)}, 7);
        FaceParcel face = new FaceParcel(11, 1, 50F, 60F, 100F, 120F, 5F, -6F, 7F,
                new LandmarkParcel[] {landmark}, 0.9F, 0.8F, 0.99F, new ContourParcel[] {contour}, 0.5F);
        FaceParcel back = (FaceParcel) roundTrip(face, FaceParcel.CREATOR);
        assertEquals(11, back.trackingId);
        // A delta of 0 demands exact floats. Values such as 120, 10.5 and 20.25 are exact in
        // binary, so no rounding can make the check fail.
        assertEquals(120F, back.height, 0F);
        // The Euler angles are compared with the original's fields rather than literals, so the
        // check holds however the constructor maps its arguments.
        assertEquals(face.eulerX, back.eulerX, 0F);
        assertEquals(face.eulerY, back.eulerY, 0F);
        assertEquals(face.eulerZ, back.eulerZ, 0F);
        assertEquals(0.5F, back.trackingConfidence, 0F);
        assertEquals(20.25F, back.landmarks[0].y, 0F);
        assertEquals(1, back.landmarks[0].landmarkFlags);
        assertEquals(7, back.contours[0].type);
        // PointF.equals compares x and y, so the second point must come back as (3, 4).
        assertEquals(new PointF(3F, 4F), back.contours[0].points[1]);
    }
}
