/*
 * Packs one face record into a safe parcel. The record holds a tracking id and type, the center
 * and size, three angle values, landmark and contour arrays, two eye-open probabilities and two
 * confidence values. All fields are final and are set by the longer constructor, which the shorter
 * one delegates to. writeToParcel then writes them under ids 1 to 15.
 */
package com.google.android.gms.vision.face.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.SafeParcelWriter;
import unnamed.FaceParcelCreator;

public class FaceParcel extends AbstractSafeParcelable {
	public static final Parcelable.Creator CREATOR = new FaceParcelCreator();
	public final float centerX;
	public final float centerY;
	public final float confidence;
	public final ContourParcel[] contours;
	public final float eulerX;
	public final float eulerY;
	public final float eulerZ;
	public final int faceType;
	public final float height;
	public final LandmarkParcel[] landmarks;
	public final float leftEyeOpenProbability;
	public final float rightEyeOpenProbability;
	public final float trackingConfidence;
	public final int trackingId;
	public final float width;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int dest = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, this.trackingId);
		SafeParcelWriter.writeInt(parcel, 2, this.faceType);
		SafeParcelWriter.writeFloat(parcel, 3, this.centerX);
		SafeParcelWriter.writeFloat(parcel, 4, this.centerY);
		SafeParcelWriter.writeFloat(parcel, 5, this.width);
		SafeParcelWriter.writeFloat(parcel, 6, this.height);
		SafeParcelWriter.writeFloat(parcel, 7, this.eulerY);
		SafeParcelWriter.writeFloat(parcel, 8, this.eulerZ);
		// Landmarks, and later contours, are written as typed arrays of their own safe-parcel
		// classes, nested inside this object's header.
		SafeParcelWriter.writeTypedArray(parcel, 9, this.landmarks, flags);
		SafeParcelWriter.writeFloat(parcel, 10, this.leftEyeOpenProbability);
		SafeParcelWriter.writeFloat(parcel, 11, this.rightEyeOpenProbability);
		SafeParcelWriter.writeFloat(parcel, 12, this.confidence);
		SafeParcelWriter.writeTypedArray(parcel, 13, this.contours, flags);
		SafeParcelWriter.writeFloat(parcel, 14, this.eulerX);
		// trackingConfidence is the last field written, as id 15. A value of -1.0F is what the
		// shorter constructor supplies.
		SafeParcelWriter.writeFloat(parcel, 15, this.trackingConfidence);
		SafeParcelWriter.finishObjectHeader(parcel, dest);
	}

	public FaceParcel(int trackingId, int faceType, float centerX, float centerY, float width, float height,
			float eulerX, float eulerY, LandmarkParcel[] landmarks, float leftEyeOpenProbability,
			float rightEyeOpenProbability, float confidence) {
		// The shorter form takes no contours and no tracking confidence. It passes an empty
		// ContourParcel array instead of null, -1.0F for trackingConfidence, and 0.0F in the
		// eulerZ parameter position.
		this(trackingId, faceType, centerX, centerY, width, height, eulerX, eulerY, 0.0F, landmarks,
				leftEyeOpenProbability, rightEyeOpenProbability, confidence, new ContourParcel[0], -1.0F);
	}

	public FaceParcel(int trackingId, int faceType, float centerX, float centerY, float width, float height,
			float eulerX, float eulerY, float eulerZ, LandmarkParcel[] landmarks, float leftEyeOpenProbability,
			float rightEyeOpenProbability, float confidence, ContourParcel[] contours, float trackingConfidence) {
		// Each argument is stored once. The fields are final, so changing a value needs a new
		// FaceParcel.
		this.trackingId = trackingId;
		this.faceType = faceType;
		this.centerX = centerX;
		this.centerY = centerY;
		this.width = width;
		this.height = height;
		this.eulerY = eulerX;
		this.eulerZ = eulerY;
		this.eulerX = eulerZ;
		this.landmarks = landmarks;
		this.leftEyeOpenProbability = leftEyeOpenProbability;
		this.rightEyeOpenProbability = rightEyeOpenProbability;
		this.confidence = confidence;
		this.contours = contours;
		this.trackingConfidence = trackingConfidence;
	}
}
