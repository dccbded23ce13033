/*
 * Holds one detected face's results as public mutable fields with no validation. Its only behavior
 * is toString, which writes every field into one line for logging or debugging.
 */
package com.xm.linke.face;

import android.graphics.Point;
import android.graphics.RectF;

import java.util.Arrays;

public class FaceFeature {
    /**
     * Result codes for detection. Nothing in this class assigns detectResult or compares it with
     * them, so any int can be stored there.
     */
    public static final int DETECT_NEED_CORRECT = -2;
    public static final int DETECT_NONE = -4;
    public static final int DETECT_OK = 0;
    public int detectResult;
    public int eyeDist;
    public RectF faceRect;
    public float[] featureId;
    public int id;
    public int pitch;
    public Point[] pointArray;
    /**
     * Kept separately from pointArray and never checked against its length, so the two can
     * disagree.
     */
    public int pointCount;
    public Point[] pointOrganArray;
    public int roll;
    public float score;
    public int yaw;

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("FaceFeature{detectResult=");
        builder.append(this.detectResult);
        builder.append(", pointCount=");
        builder.append(this.pointCount);
        builder.append(", yaw=");
        builder.append(this.yaw);
        builder.append(", pitch=");
        builder.append(this.pitch);
        builder.append(", roll=");
        builder.append(this.roll);
        builder.append(", eyeDist=");
        builder.append(this.eyeDist);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", score=");
        builder.append(this.score);
        builder.append(", faceRect=");
        builder.append(this.faceRect);
        builder.append(", pointArray=");
        // Arrays.toString prints null for a null array and otherwise each Point's own string, so
        // unset arrays do not throw here.
        builder.append(Arrays.toString(this.pointArray));
        builder.append(", pointOrganArray=");
        builder.append(Arrays.toString(this.pointOrganArray));
        builder.append(", featureId=");
        builder.append(Arrays.toString(this.featureId));
        builder.append('}');
        return builder.toString();
    }
}
