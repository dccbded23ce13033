/*
 * Holds one editable shape on a screen of given size: a circle, a line, one of several fixed
 * polygons, or a custom polygon built point by point. It supports hit testing, vertex dragging,
 * moving, rotating by a handle, scaling and arrows on a line. setGeometryType must come first,
 * since it clears all state and sizes the point arrays. createGeometry then fills default or
 * caller points, finds the center and places the rotation handle. Each vertex is held twice:
 * mPoints holds the live position and mOriginalPoints the same shape with the rotation removed, so
 * rotation always rebuilds live points from the originals plus mAngle, and edits, moves and
 * scaling keep both in step. All angles come from getAngle and getSameAngleDifferRadius, which
 * measure degrees clockwise from straight up in screen coordinates.
 */
package com.xm.ui.widget.drawgeometry.model;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class GeometryInfo {

    /**
     * Touch tolerance in pixels for picking a vertex, for grabbing the rotation handle and for the
     * bounding-box and axis checks in pointInLine.
     */
    private static final int RADIUS = 50;
    private static final int MIN_RADIUS = 200;

    /**
     * setGeometryType sizes the point arrays to the type's numeric value, so each type value must
     * be at least the number of points its createGeometry branch writes; the trapezoid types (10,
     * 11, 13) and the small rectangle (12) therefore carry null slots beyond their four points.
     */
    public static final int GEOMETRY_NULL = 0;//空
    public static final int GEOMETRY_CIRCULAR = 1;//圆形
    public static final int GEOMETRY_TRIANGLE = 3;//三角形
    public static final int GEOMETRY_RECTANGLE = 4;//四边形
    public static final int GEOMETRY_PENTAGON = 5;//五边形
    public static final int GEOMETRY_L = 6;//侧L型的6边形
    public static final int GEOMETRY_AO = 8;//凹边形
    public static final int GEOMETRY_CUSTOM = 9;//自定义
    public static final int GEOMETRY_TRAPEZOID = 10;//梯形
    /**
     * addCustomPoints closes a custom shape when it reaches this count; the custom type's value 9
     * sizes its arrays, so indices up to 7 are available.
     */
    public static final int MAX_CUSTOM_COUNT = 8;//最大自定义的点数量
    /**
     * Gap added beyond vertex 0, on top of mIconWidth, when createOperationGeometry places the
     * rotation handle.
     */
    private static final int DISTANCE = 30;//操作点距离
    public static final int GEOMETRY_TRAPEZOID_SMALL = 11;//小的梯形
    public static final int GEOMETRY_RECTANGLE_SMALL = 12;//小的正四边形
    public static final int GEOMETRY_TRAPEZOID_NO_MATCH = 13;//违禁品区域梯形

    public static final int GEOMETRY_LINE = 2;//线段

    /**
     * Direction modes for a line: createLineDirection turns each into a short shaft across the
     * line's midpoint, with an arrow head at the end with smaller y (UP), the end with larger y
     * (DOWN) or both ends (TWO_WAY).
     */
    public static final int LINE_NO_DIRECTION = 0;//线无方向
    public static final int LINE_DIRECITON_DOWN = 2;//箭头向下，从最左到最右为箭头方向
    public static final int LINE_DIRECTION_UP = 1;//箭头向上，从最左到最右为箭头反方向
    public static final int LINE_TWO_WAY = 3;//双向

    /**
     * 几何图型的类型
     */
    private int mGeometryType = GEOMETRY_NULL;
    /**
     * 图形的点数
     */
    private int mPointsCount;
    /**
     * 中心点
     */
    private CircularPoints mCenterPoints = new CircularPoints(0, 0, 0);
    /**
     * 操作点
     */
    private CircularPoints mOperationPoints;
    /**
     * 图形的所有点坐标
     */
    private GeometryPoints[] mPoints = new GeometryPoints[0];
    //原来的点坐标
    private GeometryPoints[] mOriginalPoints = new GeometryPoints[0];

    /**
     * Reused by getPath, which resets and refills it on every call.
     */
    private Path mPath;

    /**
     * Reused by getLineDirectionPath, which rebuilds it from the arrow point arrays on every call.
     */
    private Path mLineDirectionPath;

    /**
     * 点击的点的索引
     */
    private int mCheckedPointsItem = -1;

    /**
     * 图形是否封闭
     */
    private boolean mIsClosed;

    //原来的角度
    private float mOriginalAngle;
    //线的图标的宽度
    private float mIconWidth;
    //转动的角度
    private float mAngle = 0;
    //是否可以转动
    private boolean isSupportRotate = false;
    /**
     * Last scale value accepted by setScale; it starts at 0, so a positive first value is treated
     * as growing.
     */
    private float mScale;
    //缩放最大的半径
    private float mMaxRadius;
    //缩放最小的半径
    private float mMinRadius = 200;
    /**
     * Arrow parts in order: tip, tail, and the two barb ends that hang from the tip;
     * createLineDirection fills it.
     */
    private GeometryPoints[] mLineDirectionPoints1;
    /**
     * Second arrow for LINE_TWO_WAY, with tip and tail swapped relative to mLineDirectionPoints1;
     * it is allocated only in that mode.
     */
    private GeometryPoints[] mLineDirectionPoints2;
    private static final float ARROW_RATIO = 0.05f;//箭头的长度设置为线的长度的0.05
    /**
     * Used as the distance from the line's midpoint to each end of the perpendicular shaft, so the
     * shaft spans 0.2 of the line length; ARROW_RATIO sets each barb's length.
     */
    private static final float ARROW_LINE_RATIO = 0.1f;//箭头的长度设置为线的长度的0.1
    /**
     * Not cleared by reset().
     */
    private int mLineDirection = LINE_NO_DIRECTION;

    /**
     * 设置几何图型的类型 几何图型：点的数量确定，但坐标点未确定
     * 线段为两点
     * 三角形为三点
     * 四变形为四个点
     * 五边形为五个点
     * 侧L形的几何图型为六个点
     *
     * @param geometryType
     */
    public void setGeometryType(int geometryType) {
        // reset() leaves the arrays and the center null, so the allocations below are what make
        // the instance usable again; createGeometry must follow to fill the points and set
        // mPointsCount.
        reset();
        mGeometryType = geometryType;
        // The array length equals the type value, not the point count; for example,
        // GEOMETRY_TRAPEZOID gets 10 slots, of which createGeometry fills 4.
        mPoints = new GeometryPoints[geometryType];
        mOriginalPoints = new GeometryPoints[geometryType];
        mCenterPoints = new CircularPoints(0, 0, 0);
    }

    /**
     * 获取图行的类型
     *
     * @return
     */
    public int getGeometryType() {
        return mGeometryType;
    }

    /**
     * 根据点坐标列表，自适应屏幕大小按比例创建默认的图形
     *
     * @param geometryPoint 图形点坐标数组
     * @param width         屏幕的宽度
     * @param height        屏幕的高度
     */
    public void createGeometry(GeometryPoints[] geometryPoint, int width, int height) {
        // Set only when the caller's array has exactly this type's point count; the defaults are
        // then skipped and the caller's points are copied in after the branches.
        boolean userPoint = false;
        // setScale refuses further growth once the shape's center radius exceeds this width.
        mMaxRadius = width;
        // A line is never closed, so findCenterPoints skips it and the center stays as
        // setGeometryType left it.
        if (mGeometryType == GEOMETRY_LINE) {
            mPointsCount = 2;
            if (geometryPoint == null || geometryPoint.length != mPointsCount) {
                // The default line runs from (w/4, 3h/4) to (3w/4, h/4); on a 1000 by 600 screen
                // that is (250,450) to (750,150).
                setPoints(0, new GeometryPoints(width / 4, height * 3 / 4));
                setPoints(1, new GeometryPoints(width * 3 / 4, height / 4));
            } else {
                userPoint = true;
            }
            isSupportRotate = false;

        } else if (mGeometryType == GEOMETRY_TRIANGLE) {
            mPointsCount = 3;
            mIsClosed = true;
            isSupportRotate = true;
            if (geometryPoint == null || geometryPoint.length != mPointsCount) {
                // Vertices sit at 0, 240 and 120 degrees around the screen center; with width 1000
                // and height 600 the radius is 200, giving (500,100) on top and (326.8,400) and
                // (673.2,400) below.
                int radius = height / 3;
                setPoints(0, getSameAngleDifferRadius(0, radius, new GeometryPoints(width / 2, height / 2)));
                setPoints(1, getSameAngleDifferRadius(240, radius, new GeometryPoints(width / 2, height / 2)));
                setPoints(2, getSameAngleDifferRadius(120, radius, new GeometryPoints(width / 2, height / 2)));

            } else {
                userPoint = true;
            }
            isSupportRotate = true;

        } else if (mGeometryType == GEOMETRY_CIRCULAR) {
            // The single point is a CircularPoints carrying the radius (height/4 by default); the
            // center is set here directly because findCenterPoints skips circles.
            mPointsCount = 1;//圆形为一个点
            mIsClosed = true;
            mCenterPoints.x = width / 2;//中心点位为屏幕中心
            mCenterPoints.y = height / 2;//中心点位为屏幕中心
            if (geometryPoint == null || geometryPoint.length != mPointsCount) {
                setPoints(0, new CircularPoints(width / 2, height / 2, height / 4));
            } else {
                userPoint = true;
            }
            isSupportRotate = false;

        } else if (mGeometryType == GEOMETRY_RECTANGLE) {
            mPointsCount = 4;
            mIsClosed = true;
            isSupportRotate = true;
            if (geometryPoint == null || geometryPoint.length != mPointsCount) {
                // The corners run top-left, bottom-left, bottom-right, top-right; getPath starts
                // at index 0 and then walks the rest backwards.
                setPoints(0, new GeometryPoints(width / 4, height / 4));
                setPoints(1, new GeometryPoints(width / 4, height * 3 / 4));
                setPoints(2, new GeometryPoints(width * 3 / 4, height * 3 / 4));
                setPoints(3, new GeometryPoints(width * 3 / 4, height / 4));
            } else {
                userPoint = true;
            }
        } else if (mGeometryType == GEOMETRY_PENTAGON) {
            mPointsCount = 5;
            mIsClosed = true;
            isSupportRotate = true;
            if (geometryPoint == null || geometryPoint.length != mPointsCount) {
                // Five vertices 72 degrees apart, listed in decreasing angle from the top, at a
                // third of the height from the screen center.
                int radius = height / 3;
                setPoints(0, getSameAngleDifferRadius(0, radius, new GeometryPoints(width / 2, height / 2)));
                setPoints(1, getSameAngleDifferRadius(288, radius, new GeometryPoints(width / 2, height / 2)));
                setPoints(2, getSameAngleDifferRadius(216, radius, new GeometryPoints(width / 2, height / 2)));
                setPoints(3, getSameAngleDifferRadius(144, radius, new GeometryPoints(width / 2, height / 2)));
                setPoints(4, getSameAngleDifferRadius(72, radius, new GeometryPoints(width / 2, height / 2)));
            } else {
                userPoint = true;
            }

        } else if (mGeometryType == GEOMETRY_L) {
            mPointsCount = 6;
            mIsClosed = true;
            isSupportRotate = true;
            if (geometryPoint == null || geometryPoint.length != mPointsCount) {
                setPoints(0, new GeometryPoints(width / 4, height / 4));//左上
                setPoints(1, new GeometryPoints(width / 4, height * 3 / 4));//左下
                setPoints(2, new GeometryPoints(width * 3 / 4, height * 3 / 4));//右下
                setPoints(3, new GeometryPoints(width * 3 / 4, height / 2));//右中
                setPoints(4, new GeometryPoints(width / 2, height / 2));//中心
                setPoints(5, new GeometryPoints(width / 2, height / 4));//中上
            } else {
                userPoint = true;
            }

        } else if (mGeometryType == GEOMETRY_AO) {
            mPointsCount = 8;
            mIsClosed = true;
            isSupportRotate = true;
            if (geometryPoint == null || geometryPoint.length != mPointsCount) {
                setPoints(0, new GeometryPoints(width / 4, height / 5));//左上
                setPoints(1, new GeometryPoints(width / 4, height * 4 / 5));//左下
                setPoints(2, new GeometryPoints(width * 3 / 4, height * 4 / 5));//右下
                setPoints(3, new GeometryPoints(width * 3 / 4, height * 3 / 5));//右中
                setPoints(4, new GeometryPoints(width / 2, height * 3 / 5));//中间
                setPoints(5, new GeometryPoints(width / 2, height * 2 / 5));//中间
                setPoints(6, new GeometryPoints(width * 3 / 4, height * 2 / 5));//右中
                setPoints(7, new GeometryPoints(width * 3 / 4, height / 5));//右上
            } else {
                userPoint = true;
            }

        } else if (mGeometryType == GEOMETRY_CUSTOM) {
            // A custom shape starts as one open vertex at the upper-left quarter and ignores
            // geometryPoint; addCustomPoints supplies the further vertices.
            mPointsCount = 1;
            mIsClosed = false;
            isSupportRotate = false;
            setPoints(0, new GeometryPoints(width / 4, height / 4));//左上
        } else if (mGeometryType == GEOMETRY_TRAPEZOID) {
            mPointsCount = 4;
            mIsClosed = true;
            isSupportRotate = true;
            if (geometryPoint == null || geometryPoint.length != mPointsCount) {
                setPoints(0, new GeometryPoints(width / 3, height / 5));//左上
                setPoints(1, new GeometryPoints(width / 4, height * 4 / 5));//左下
                setPoints(2, new GeometryPoints(width * 3 / 4, height * 4 / 5));//右下
                setPoints(3, new GeometryPoints(width * 2 / 3, height * 1 / 5));//右上
            } else {
                userPoint = true;
            }

        } else if (mGeometryType == GEOMETRY_TRAPEZOID_SMALL) {
            mPointsCount = 4;
            mIsClosed = true;
            isSupportRotate = true;
            if (geometryPoint == null || geometryPoint.length != mPointsCount) {
                setPoints(0, new GeometryPoints(width / 3, height * 2 / 5));//左上
                setPoints(1, new GeometryPoints(width / 4, height * 4 / 5));//左下
                setPoints(2, new GeometryPoints(width * 3 / 4, height * 4 / 5));//右下
                setPoints(3, new GeometryPoints(width * 2 / 3, height * 2 / 5));//右上
            } else {
                userPoint = true;
            }

        } else if (mGeometryType == GEOMETRY_RECTANGLE_SMALL) {
            mPointsCount = 4;
            mIsClosed = true;
            isSupportRotate = true;
            if (geometryPoint == null || geometryPoint.length != mPointsCount) {
                setPoints(0, new GeometryPoints(width / 4, height / 4));//左上
                // The lower corners take their y from width / 2, so this shape's height follows
                // the screen width.
                setPoints(1, new GeometryPoints(width / 4, width / 2));//左下
                setPoints(2, new GeometryPoints(width * 3 / 4, width / 2));//右下
                setPoints(3, new GeometryPoints(width * 3 / 4, height / 4));//右上
            } else {
                userPoint = true;
            }

        } else if (mGeometryType == GEOMETRY_TRAPEZOID_NO_MATCH) {
            mPointsCount = 4;
            mIsClosed = true;
            isSupportRotate = true;
            if (geometryPoint == null || geometryPoint.length != mPointsCount) {
                setPoints(0, new GeometryPoints(width / 4, height / 5));//左上
                setPoints(1, new GeometryPoints(width * 7 / 24, height * 4 / 5));//左下
                setPoints(2, new GeometryPoints(width * 3 / 4, height * 4 / 5));//右下
                setPoints(3, new GeometryPoints(width * 2 / 3, height * 1 / 5));//右上
            } else {
                userPoint = true;
            }
        }

        // geometryPoint.length equals mPointsCount here; setPoints stores each caller object as
        // the live point and a clone as its unrotated copy.
        if (userPoint) {//使用传入的点
            for (int i = 0; i < geometryPoint.length; i++) {
                setPoints(i, geometryPoint[i]);
            }
        }

        // The center must be found first, because the handle position is measured from it.
        findCenterPoints();//初始化中心点位
        createOperationGeometry();//初始化操作点的位置
    }

    /**
     * 创建操作图形
     */
    private void createOperationGeometry() {
        // The handle sits on the ray from the center through unrotated vertex 0, further out by
        // the icon width plus DISTANCE; for example, center (500,300), vertex (500,100) and icon
        // width 0 give a distance of 230.
        float distance = (float) (Math.hypot(mOriginalPoints[0].x - mCenterPoints.x, mOriginalPoints[0].y - mCenterPoints.y) + mIconWidth + DISTANCE);
        mOriginalAngle = (float) getAngle(mOriginalPoints[0].x - mCenterPoints.x, mOriginalPoints[0].y - mCenterPoints.y);
        // Adding mAngle turns the handle with the shape; in the example with mAngle 0 it lands at
        // (500,70).
        GeometryPoints geometryPoints = getSameAngleDifferRadius((mOriginalAngle + mAngle) % 360, distance, mCenterPoints);
        // An existing handle object is updated in place rather than replaced.
        if (mOperationPoints == null) {
            mOperationPoints = new CircularPoints(geometryPoints.x, geometryPoints.y, distance);
        } else {
            mOperationPoints.x = geometryPoints.x;
            mOperationPoints.y = geometryPoints.y;
            mOperationPoints.mRadius = distance;
        }

    }

    /**
     * 设置点，越界不处理
     *
     * @param whatPoint 第几个点
     * @param point     点
     */
    public void setPoints(int whatPoint, GeometryPoints point) {
        // Indices at or beyond mPointsCount are ignored, which is why addCustomPoints raises the
        // count before storing a new point.
        if (mPoints != null && whatPoint < mPointsCount) {
            mPoints[whatPoint] = point;
            try {
                // The unrotated slot receives point.clone() rather than point itself; if cloning
                // throws, that slot keeps its previous value.
                mOriginalPoints[whatPoint] = (GeometryPoints) point.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 重置
     */
    public void reset() {
        // After this, every method that reads the arrays or the center needs setGeometryType
        // first; mLineDirection, mIconWidth and mScale are not cleared.
        mIsClosed = false;
        mCenterPoints = null;
        mOperationPoints = null;
        mOriginalPoints = null;
        mPoints = null;
        mPointsCount = 0;
        mPath = null;
        mCheckedPointsItem = -1;
        mOriginalAngle = 0;
        mAngle = 0;
        isSupportRotate = false;
    }

    /**
     * 封闭图形
     *
     * @param mIsClosed
     */
    public void setClosed(boolean mIsClosed) {
        this.mIsClosed = mIsClosed;
        // Setting this flag on a custom shape also switches rotation on.
        if (mGeometryType == GEOMETRY_CUSTOM) {
            isSupportRotate = true;
        }
    }

    /**
     * 设置部件（中心点）
     *
     * @param circularPoints
     */
    public void setCenterPoints(CircularPoints circularPoints) {
        // Kept by reference: findCenterPoints, moveAllPoints and setScale later write into this
        // same object.
        mCenterPoints = circularPoints;
    }

    /**
     * 获取图形路径
     *
     * @return 映射路径
     */
    public Path getPath() {
        // There is nothing to draw until createGeometry or addCustomPoints has set a positive
        // count.
        if (mPointsCount <= 0) {
            return null;
        }
        if (mPath == null) {
            mPath = new Path();
        }
        mPath.reset();
        switch (mGeometryType) {
            case GEOMETRY_CIRCULAR:
                CircularPoints circularPoints = (CircularPoints) mPoints[0];
                mPath.addCircle(circularPoints.x, circularPoints.y, circularPoints.mRadius, Path.Direction.CCW);
                break;

            case GEOMETRY_CUSTOM:

                // A custom path is a polyline through the vertices in order, skipping null slots;
                // when the shape is closed it returns to vertex 0 and rotation is enabled.
                mPath.moveTo(mPoints[0].x, mPoints[0].y);
                for (int i = 1; i < mPointsCount; i++) {
                    if (mPoints[i] != null) {
                        mPath.lineTo(mPoints[i].x, mPoints[i].y);
                    }
                }
                if (mIsClosed) {
                    mPath.lineTo(mPoints[0].x, mPoints[0].y);
                    isSupportRotate = true;
                }

                break;
            case GEOMETRY_LINE://线
            case GEOMETRY_AO://凹多边形
            case GEOMETRY_L:
            case GEOMETRY_PENTAGON:
            case GEOMETRY_RECTANGLE:
            case GEOMETRY_TRIANGLE:
            case GEOMETRY_TRAPEZOID:
            case GEOMETRY_TRAPEZOID_SMALL:
            case GEOMETRY_TRAPEZOID_NO_MATCH:
            case GEOMETRY_RECTANGLE_SMALL:
                // Vertices are joined starting at 0 and then from the last index down to 0, so a
                // rectangle runs 0, 3, 2, 1, 0 and a line becomes the there-and-back segment 0, 1,
                // 0.
                mPath.moveTo(mPoints[0].x, mPoints[0].y);
                for (int i = mPointsCount - 1; i < mPointsCount && i >= 0; i--) {

                    mPath.lineTo(mPoints[i].x, mPoints[i].y);
                }
                mPath.close();
                break;

            default:
                break;
        }
        mPath.close();
        return mPath;
    }

    public Path getLineDirectionPath() {

        if (mLineDirectionPath == null) {
            mLineDirectionPath = new Path();
        }
        mLineDirectionPath.reset();
        // Needs arrow points from a successful createLineDirection, reached through
        // setLineDirection on a line; otherwise mLineDirectionPoints1 is null here. Each arrow is
        // three strokes from its tip: one to the tail and one to each barb end.
        mLineDirectionPath.moveTo(mLineDirectionPoints1[0].x, mLineDirectionPoints1[0].y);
        mLineDirectionPath.lineTo(mLineDirectionPoints1[1].x, mLineDirectionPoints1[1].y);

        mLineDirectionPath.moveTo(mLineDirectionPoints1[0].x, mLineDirectionPoints1[0].y);
        mLineDirectionPath.lineTo(mLineDirectionPoints1[2].x, mLineDirectionPoints1[2].y);

        mLineDirectionPath.moveTo(mLineDirectionPoints1[0].x, mLineDirectionPoints1[0].y);
        mLineDirectionPath.lineTo(mLineDirectionPoints1[3].x, mLineDirectionPoints1[3].y);

        // The second arrow is drawn only in two-way mode, even when its points remain from an
        // earlier two-way setting.
        if (mLineDirection == LINE_TWO_WAY) {
            mLineDirectionPath.moveTo(mLineDirectionPoints2[0].x, mLineDirectionPoints2[0].y);
            mLineDirectionPath.lineTo(mLineDirectionPoints2[1].x, mLineDirectionPoints2[1].y);

            mLineDirectionPath.moveTo(mLineDirectionPoints2[0].x, mLineDirectionPoints2[0].y);
            mLineDirectionPath.lineTo(mLineDirectionPoints2[2].x, mLineDirectionPoints2[2].y);

            mLineDirectionPath.moveTo(mLineDirectionPoints2[0].x, mLineDirectionPoints2[0].y);
            mLineDirectionPath.lineTo(mLineDirectionPoints2[3].x, mLineDirectionPoints2[3].y);
        }
        return mLineDirectionPath;
    }

    /**
     * 获取点数量
     *
     * @return
     */
    public int getPointsCount() {
        return mPointsCount;
    }

    //----------------------------------------矩阵相关----------------------------------------------

    /**
     * 旋转图形部件
     *
     * @param geometryPoints 点坐标
     */
    public void rotateCenterOfGeometry(GeometryPoints geometryPoints) {
        // The touch is projected onto the circle of the handle's current radius around the center,
        // so a drag changes only the handle's angle, never its distance.
        float operationRadius = (float) Math.hypot(mOperationPoints.x - mCenterPoints.x, mOperationPoints.y - mCenterPoints.y);
        float geometryRadius = (float) Math.hypot(geometryPoints.x - mCenterPoints.x, geometryPoints.y - mCenterPoints.y);
        mOperationPoints.x = (geometryPoints.x - mCenterPoints.x) * operationRadius / geometryRadius + mCenterPoints.x;
        mOperationPoints.y = (geometryPoints.y - mCenterPoints.y) * operationRadius / geometryRadius + mCenterPoints.y;
        double mVectorX = (mOperationPoints.x - mCenterPoints.x);
        double mVectorY = (mOperationPoints.y - mCenterPoints.y);
        double angle = getAngle(mVectorX, mVectorY);
        //旋转角度
        mAngle = ((float) angle - mOriginalAngle + 360) % 360;
        // Each live point is rebuilt from its unrotated copy, not from its current position, so
        // repeated drags do not accumulate error.
        for (int i = 0; i < mPointsCount; i++) {
            System.out.println("----x:" + mOriginalPoints[i].x + "y:" + mOriginalPoints[i].y);
            System.out.println("----x2:" + mPoints[i].x + "y2:" + mPoints[i].y);
            float tempX = mOriginalPoints[i].x - mCenterPoints.x;
            float tempY = mOriginalPoints[i].y - mCenterPoints.y;
            // A vertex on the center has no angle (getAngle would give NaN), so it keeps its
            // position.
            if (tempX == 0 && tempY == 0) {
                continue;
            }
            float oldAngle = (float) getAngle(tempX, tempY);
            float totalAngel = (mAngle + oldAngle) % 360;
            // tempX is reused to hold the vertex's distance from the center, which rotation keeps
            // unchanged.
            tempX = (float) Math.hypot(mOriginalPoints[i].x - mCenterPoints.x, mOriginalPoints[i].y - mCenterPoints.y);

            System.out.println("angle:" + mAngle + "oldAngle:" + oldAngle + "totalAngel:" + totalAngel);
            GeometryPoints temp = getSameAngleDifferRadius(totalAngel, tempX, mCenterPoints);
            // Coordinates are written into the existing live objects, so references returned
            // earlier by getAllPoints see the rotation.
            mPoints[i].x = temp.x;
            mPoints[i].y = temp.y;
        }
    }

    /**
     * 平移图形
     *
     * @param mMoveX x轴平移距离
     * @param mMoveY y轴平移距离
     */
    public void moveAllPoints(float mMoveX, float mMoveY) {
        // Null slots, such as the unused tail of a trapezoid's array, are skipped.
        for (GeometryPoints geometryPoint : mPoints) {
            if (geometryPoint != null) {
                geometryPoint.x += mMoveX;
                geometryPoint.y += mMoveY;
            }
        }
        // Both sets shift by the same amount, so the rotation relation between them still holds.
        for (GeometryPoints geometryPoint : mOriginalPoints) {
            if (geometryPoint != null) {
                geometryPoint.x += mMoveX;
                geometryPoint.y += mMoveY;
            }
        }

        // mOperationPoints must already exist, which means createGeometry has run.
        mCenterPoints.x += mMoveX;
        mCenterPoints.y += mMoveY;
        mOperationPoints.x += mMoveX;
        mOperationPoints.y += mMoveY;
        // This rebuilds the arrow for a directed line; for any other shape it returns false and
        // changes nothing.
        createLineDirection();
    }

    /**
     * Rotates each vertex about an arbitrary pivot. The new angle is the unrotated copy's angle
     * from the pivot plus angle; the radius is the live point's distance from the pivot; mPoints
     * receives new objects. mAngle, the originals and the handle are left unchanged. A negative
     * sum is not wrapped by %, so getSameAngleDifferRadius then yields (0,0).
     */
    public void rotateCenterOfPoints(GeometryPoints geometryPoints, float angle) {
        for (int i = 0; i < mPointsCount; i++) {
            float angle1 = (float) getAngle(mOriginalPoints[i].x - geometryPoints.x, mOriginalPoints[i].y - geometryPoints.y);
            float radius = (float) Math.hypot(mPoints[i].x - geometryPoints.x, mPoints[i].y - geometryPoints.y);
            mPoints[i] = getSameAngleDifferRadius((angle1 + angle) % 360, radius, geometryPoints);
        }

        if (mGeometryType == GEOMETRY_LINE && mLineDirection != LINE_NO_DIRECTION) {
            createLineDirection();
        }
    }

    private boolean createLineDirection() {
        // Arrows are built only for a line that has a direction mode and a first point; otherwise
        // this returns false.
        if (mGeometryType != GEOMETRY_LINE || mLineDirection == LINE_NO_DIRECTION) {
            return false;
        }

        if (mPoints[0] == null) {
            return false;
        }

        // Allocated once; its slots are later replaced by new point objects rather than written
        // into.
        if (mLineDirectionPoints1 == null) {
            mLineDirectionPoints1 = new GeometryPoints[4];
            mLineDirectionPoints1[0] = new GeometryPoints();
            mLineDirectionPoints1[1] = new GeometryPoints();
            mLineDirectionPoints1[2] = new GeometryPoints();
            mLineDirectionPoints1[3] = new GeometryPoints();
        }

        // (x1, y1) is the line's midpoint and len its length; the shaft and the barbs both scale
        // with len.
        float x1 = (mPoints[0].x + mPoints[1].x) / 2f;
        float y1 = (mPoints[0].y + mPoints[1].y) / 2f;

        float len = (float) Math.hypot((mPoints[0].x - mPoints[1].x), mPoints[0].y - mPoints[1].y);
        float angle = 0;
        GeometryPoints geometryPoints3;
        GeometryPoints geometryPoints4;
        // When point 1 is level with point 0, the midpoint is level with point 0 too. The shaft is
        // then vertical, with geometryPoints3 above and geometryPoints4 below, and angle stays 0.
        if (y1 == mPoints[0].y) {
            geometryPoints3 = new GeometryPoints(x1, y1 - len * ARROW_LINE_RATIO);
            geometryPoints4 = new GeometryPoints(x1, y1 + len * ARROW_LINE_RATIO);
        } else {
            // angle points from point 1 toward point 0, and the shaft ends lie at angle-90 and
            // angle+90 from the midpoint; 360 is added first so the angle passed on is not
            // negative. For example, point 0 at (0,0) and point 1 at (100,100) give angle 315, len
            // 141.4 and ends (40,60) and (60,40).
            angle = (float) getAngle(mPoints[0].x - mPoints[1].x, mPoints[0].y - mPoints[1].y);
            geometryPoints3 = getSameAngleDifferRadius((angle - 90 + 360) % 360, len * ARROW_LINE_RATIO, new GeometryPoints(x1, y1));
            geometryPoints4 = getSameAngleDifferRadius((90 + angle) % 360, len * ARROW_LINE_RATIO, new GeometryPoints(x1, y1));
        }

        // UP makes the end with the smaller y the tip, so in the example it picks (60,40). When
        // the tip is the angle-90 end the barbs use angle+60 and angle+120, otherwise angle-60 and
        // angle-120; for a sloped line both flank the direction from the tip back toward the tail.
        if (mLineDirection == LINE_DIRECTION_UP) {
            if (geometryPoints3.y < geometryPoints4.y) {
                mLineDirectionPoints1[0] = geometryPoints3;
                mLineDirectionPoints1[1] = geometryPoints4;
                float angle1 = (angle + 60) % 360;
                float angle2 = (angle + 120) % 360;
                mLineDirectionPoints1[2] = getSameAngleDifferRadius(angle1, len * ARROW_RATIO, new GeometryPoints(mLineDirectionPoints1[0].x, mLineDirectionPoints1[0].y));
                mLineDirectionPoints1[3] = getSameAngleDifferRadius(angle2, len * ARROW_RATIO, new GeometryPoints(mLineDirectionPoints1[0].x, mLineDirectionPoints1[0].y));
            } else {
                mLineDirectionPoints1[0] = geometryPoints4;
                mLineDirectionPoints1[1] = geometryPoints3;
                float angle1 = (angle - 60 + 360) % 360;
                float angle2 = (angle - 120 + 360) % 360;
                mLineDirectionPoints1[2] = getSameAngleDifferRadius(angle1, len * ARROW_RATIO, new GeometryPoints(mLineDirectionPoints1[0].x, mLineDirectionPoints1[0].y));
                mLineDirectionPoints1[3] = getSameAngleDifferRadius(angle2, len * ARROW_RATIO, new GeometryPoints(mLineDirectionPoints1[0].x, mLineDirectionPoints1[0].y));
            }
        } else if (mLineDirection == LINE_DIRECITON_DOWN) {
            if (geometryPoints3.y > geometryPoints4.y) {
                mLineDirectionPoints1[0] = geometryPoints3;
                mLineDirectionPoints1[1] = geometryPoints4;
                float angle1 = (angle + 60) % 360;
                float angle2 = (angle + 120) % 360;
                mLineDirectionPoints1[2] = getSameAngleDifferRadius(angle1, len * ARROW_RATIO, new GeometryPoints(mLineDirectionPoints1[0].x, mLineDirectionPoints1[0].y));
                mLineDirectionPoints1[3] = getSameAngleDifferRadius(angle2, len * ARROW_RATIO, new GeometryPoints(mLineDirectionPoints1[0].x, mLineDirectionPoints1[0].y));
            } else {
                mLineDirectionPoints1[0] = geometryPoints4;
                mLineDirectionPoints1[1] = geometryPoints3;
                float angle1 = (angle - 60 + 360) % 360;
                float angle2 = (angle - 120 + 360) % 360;
                mLineDirectionPoints1[2] = getSameAngleDifferRadius(angle1, len * ARROW_RATIO, new GeometryPoints(mLineDirectionPoints1[0].x, mLineDirectionPoints1[0].y));
                mLineDirectionPoints1[3] = getSameAngleDifferRadius(angle2, len * ARROW_RATIO, new GeometryPoints(mLineDirectionPoints1[0].x, mLineDirectionPoints1[0].y));
            }
        } else if (mLineDirection == LINE_TWO_WAY) {
            // Two-way mode keeps mLineDirectionPoints1 with its tip at geometryPoints3 and
            // mLineDirectionPoints2 with its tip at geometryPoints4; each gets barbs built as in
            // the one-way cases.
            if (mLineDirectionPoints2 == null) {
                mLineDirectionPoints2 = new GeometryPoints[4];
                mLineDirectionPoints2[0] = new GeometryPoints();
                mLineDirectionPoints2[1] = new GeometryPoints();
                mLineDirectionPoints2[2] = new GeometryPoints();
                mLineDirectionPoints2[3] = new GeometryPoints();
            }

            mLineDirectionPoints1[0] = geometryPoints3;
            mLineDirectionPoints1[1] = geometryPoints4;
            float angle1 = (angle + 60) % 360;
            float angle2 = (angle + 120) % 360;
            mLineDirectionPoints1[2] = getSameAngleDifferRadius(angle1, len * ARROW_RATIO, new GeometryPoints(mLineDirectionPoints1[0].x, mLineDirectionPoints1[0].y));
            mLineDirectionPoints1[3] = getSameAngleDifferRadius(angle2, len * ARROW_RATIO, new GeometryPoints(mLineDirectionPoints1[0].x, mLineDirectionPoints1[0].y));

            mLineDirectionPoints2[0] = geometryPoints4;
            mLineDirectionPoints2[1] = geometryPoints3;
            float angle3 = (angle - 60 + 360) % 360;
            float angle4 = (angle - 120 + 360) % 360;
            mLineDirectionPoints2[2] = getSameAngleDifferRadius(angle3, len * ARROW_RATIO, new GeometryPoints(mLineDirectionPoints2[0].x, mLineDirectionPoints2[0].y));
            mLineDirectionPoints2[3] = getSameAngleDifferRadius(angle4, len * ARROW_RATIO, new GeometryPoints(mLineDirectionPoints2[0].x, mLineDirectionPoints2[0].y));
        }

        return true;
    }

    /**
     * 获取相同方向的上的点坐标
     *
     * @param angle
     * @param radius
     * @param centerPoints
     * @return
     */
    public static GeometryPoints getSameAngleDifferRadius(float angle, float radius, GeometryPoints centerPoints) {
        // The inverse of getAngle: x grows with sin(angle) and y shrinks with cos(angle), so 0
        // degrees is straight up and 90 is to the right; angle 90 and radius 10 around (100,100)
        // give (110,100). The four branches use the same formula. An angle outside [0,360), NaN
        // included, matches none of them and returns (0,0).
        GeometryPoints geometryPoints = new GeometryPoints(0, 0);
        // 0-90度
        if (angle >= 0 && angle < 90) {
            double radian = Math.toRadians(angle);
            geometryPoints.x = (float) Math.sin(radian) * radius + centerPoints.x;
            geometryPoints.y = (float) Math.cos(radian) * -1 * radius + centerPoints.y;
            // 90-180度
        } else if (angle >= 90 && angle < 180) {
            double radian = Math.toRadians(angle);
            geometryPoints.x = (float) Math.sin(radian) * radius + centerPoints.x;
            geometryPoints.y = (float) Math.cos(radian) * -1 * radius + centerPoints.y;
            // 180-270
        } else if (angle >= 180 && angle < 270) {
            double radian = Math.toRadians(angle);
            geometryPoints.x = (float) Math.sin(radian) * radius + centerPoints.x;
            geometryPoints.y = (float) Math.cos(radian) * -1 * radius + centerPoints.y;
            // 270- 360
        } else if (angle >= 270 && angle < 360) {
            double radian = Math.toRadians(angle);
            geometryPoints.x = (float) Math.sin(radian) * radius + centerPoints.x;
            geometryPoints.y = (float) Math.cos(radian) * -1 * radius + centerPoints.y;
        }
        return geometryPoints;
    }

    /**
     * 判断点是否在图形内
     *
     * @param geometryPoints 点的坐标
     * @return true在图形内 false不在
     */
    public boolean pointInside(GeometryPoints geometryPoints) {
        // Circles test distance from their point and lines use an angular tolerance. Every polygon
        // type, custom included, uses ray crossing only when closed, so an open custom shape never
        // counts as hit.
        boolean isInside = false;
        switch (mGeometryType) {
            case GEOMETRY_CIRCULAR://圆形
                isInside = pointInCircular(geometryPoints);
                break;
            case GEOMETRY_LINE:
                isInside = pointInLine(geometryPoints);
                break;

            case GEOMETRY_TRIANGLE://三角形

            case GEOMETRY_RECTANGLE://四边形

            case GEOMETRY_PENTAGON://五边形

            case GEOMETRY_L://侧L形的6边形
            case GEOMETRY_CUSTOM:

            case GEOMETRY_AO://凹多边形
            case GEOMETRY_TRAPEZOID:
            case GEOMETRY_TRAPEZOID_SMALL:
            case GEOMETRY_TRAPEZOID_NO_MATCH:
            case GEOMETRY_RECTANGLE_SMALL:

                isInside = mIsClosed && pointInGeometry(geometryPoints);//图形为封闭时才进行判断
                break;

            default:
                break;
        }

        return isInside;
    }

    /**
     * 判断点是否在多边形内
     *
     * @param geometryPoints 图形
     * @return true 点再图内
     */
    private boolean pointInGeometry(GeometryPoints geometryPoints) {
        // Counts the polygon edges crossed by a vertical ray from the touch toward larger y; an
        // odd count means inside. For the square with corners (0,0) and (10,10) and a touch at
        // (5,5), only the bottom edge at y 10 lies below, so the count is 1 and the touch is
        // inside.
        int tag = 0;
        for (int i = 0; i < mPointsCount; i++) {
            int x = i + 1;
            //若i为图形上最后一个点，则的下一个点为原点，形成环状判断标识更确切
            if (x >= mPointsCount) {
                x = 0;
            }
            //求解 y=p.y 与 p1 p2 的交点
            double k;
            // For a vertical edge k is set to 0, but such an edge never passes the half-open x
            // test below, so k's value there does not matter.
            k = mPoints[x].x == mPoints[i].x ? 0 : (mPoints[x].y - mPoints[i].y) / (mPoints[x].x - mPoints[i].x);
            // The x test is half-open so that the parity stays right when the ray passes exactly
            // through a vertex shared by two edges.
            if ((((mPoints[i].x <= geometryPoints.x) && (geometryPoints.x < mPoints[x].x))//上行
                    || ((mPoints[x].x <= geometryPoints.x) && (geometryPoints.x < mPoints[i].x)))//下行
                    && (geometryPoints.y < (k * (geometryPoints.x - mPoints[i].x) + mPoints[i].y))) {    // 当P在该区间时，X轴正向射线
                tag++;
            }
        }
        return (tag % 2 != 0) ? true : false;
    }

    /**
     * 判断点是否在圆形内
     *
     * @param geometryPoints 图形
     * @return true 点再图内
     */
    private boolean pointInCircular(GeometryPoints geometryPoints) {
        // Any stored point counts; a circle has only index 0, a CircularPoints whose radius is the
        // hit limit.
        for (int i = 0; i < mPointsCount; i++) {

            if (Math.hypot(geometryPoints.x - mPoints[i].x, geometryPoints.y - mPoints[i].y) <= ((CircularPoints) mPoints[i]).mRadius) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断线上的点是否在线上
     *
     * @param geometryPoint
     * @return
     */
    private boolean pointInLine(GeometryPoints geometryPoint) {
        //x,y坐标不再刷点的范围 50为半径
        if ((geometryPoint.x - mPoints[0].x > RADIUS && geometryPoint.x - mPoints[1].x > RADIUS)
                || (mPoints[0].x - geometryPoint.x > RADIUS && mPoints[1].x - geometryPoint.x > RADIUS)
                || (geometryPoint.y - mPoints[0].y > RADIUS && geometryPoint.y - mPoints[1].y > RADIUS)
                || (mPoints[0].y - geometryPoint.y > RADIUS && mPoints[1].y - geometryPoint.y > RADIUS)) {
            // The touch is rejected when it lies more than RADIUS beyond both endpoints on one
            // side in x or in y, that is, outside the line's bounding box grown by 50.
            return false;
        }

        //垂直于X轴
        if (mPoints[1].x == mPoints[0].x && Math.abs(mPoints[0].x - geometryPoint.x) < RADIUS) {
            return true;
        }
        //平行于X轴
        if (mPoints[1].y == mPoints[0].y && Math.abs(mPoints[0].y - geometryPoint.y) < RADIUS) {
            return true;
        }
        // Otherwise the touch counts when its direction from point 0 is within 10 degrees of the
        // line's direction; for example, (0,0) to (100,100) gives 135, and a touch at (50,55)
        // gives about 137.7, so it is a hit.
        float startAngle = (float) getAngle((mPoints[1].x - mPoints[0].x), ((mPoints[1].y - mPoints[0].y)));
        float tempAngle = (float) getAngle(geometryPoint.x - mPoints[0].x, geometryPoint.y - mPoints[0].y);
        return Math.abs(startAngle - tempAngle) < 10;
    }

    /**
     * 返回点所在象限的角度
     *
     * @param x
     * @param y
     * @return
     */
    public static double getAngle(double x, double y) {
        // Gives degrees clockwise from straight up in screen coordinates (y downward), in [0,360):
        // (0,-10) gives 0, (10,0) gives 90, (0,10) gives 180 and (-10,0) gives 270. asin of x over
        // the length fixes the value within each quadrant. At (0,0) that ratio is 0/0, so the
        // result is NaN.
        int quadrant = getQuadrant(x, y);

        double angle = 0;
        switch (quadrant) {
            case 1:
                angle = Math.asin(x / Math.hypot(x, y)) * 180 / Math.PI;
                break;
            case 2:
                angle = 360 + Math.asin(x / Math.hypot(x, y)) * 180 / Math.PI;
                break;
            case 3:
                angle = 180 - (Math.asin(x / Math.hypot(x, y)) * 180 / Math.PI);
                break;
            case 4:
                angle = 180 - (Math.asin(x / Math.hypot(x, y)) * 180 / Math.PI);
                break;
            default:
                break;
        }
        return angle;
    }

    /**
     * 获取在哪个象限
     *
     * @param x
     * @param y
     * @return
     */
    private static int getQuadrant(double x, double y) {
        // Numbered as in mathematics once screen y is flipped: 1 up-right, 2 up-left, 3 down-left,
        // 4 down-right. y = 0 falls into the lower quadrants and x = 0 into the right ones.
        int quadrant = -1;
        if (x >= 0) {

            if (y >= 0) {
                quadrant = 4;
            } else {
                quadrant = 1;
            }
        } else {

            if (y >= 0) {
                quadrant = 3;
            } else {
                quadrant = 2;
            }
        }
        return quadrant;
    }

    /**
     * 获取所有的点
     *
     * @return List<GeometryPoints>
     */
    public List<GeometryPoints> getAllPoint() {
        // Returns the live point objects themselves in a new list, with null slots dropped.
        List<GeometryPoints> allPoint = new ArrayList<GeometryPoints>();
        for (int i = 0; i < mPoints.length; i++) {
            if (mPoints[i] != null) {
                allPoint.add(mPoints[i]);
            }
        }
        return allPoint;
    }

    /**
     * 获取所有的点
     *
     * @return GeometryPoints[]
     */
    public GeometryPoints[] getAllPoints() {

        // Returns the backing array itself, including null or unused slots past mPointsCount; its
        // length is the type value.
        return mPoints;
    }

    /**
     * 获取指定的点
     *
     * @param whatPoint
     * @return GeometryPoints
     */
    public GeometryPoints getPoints(int whatPoint) {
        if (mPoints != null && whatPoint < mPointsCount) {
            return mPoints[whatPoint];
        }
        return null;
    }

    public GeometryPoints getOperationPoints() {
        // Before a handle exists, each call returns a fresh zero point, so changes made to it have
        // no effect.
        if (mOperationPoints == null) {
            return new CircularPoints(0, 0, 0);
        }
        return mOperationPoints;
    }

    /**
     * 获取中心点位
     *
     * @return CircularPoints
     */
    public GeometryPoints getCenterPoints() {
        return mCenterPoints;
    }

    /**
     * 查找中心点
     */
    private void findCenterPoints() {

        // Only closed shapes that are neither circles nor lines get a computed center; the others
        // keep whatever mCenterPoints holds.
        if (mGeometryType == GEOMETRY_CIRCULAR || mGeometryType == GEOMETRY_LINE || !mIsClosed) {
            return;
        }

        float[] values = new float[4];//最大最小x,y值

        //找到图形中点位最大值和最小值
        values[0] = mPoints[0].x;//初始化MinX
        values[1] = mPoints[0].y;//初始化MinY
        values[2] = mPoints[0].x;//初始化MaxX
        values[3] = mPoints[0].y;//初始化MaxY
        GeometryPoints geometryPoints = mCenterPoints;
        float tX = geometryPoints.x;
        float tY = geometryPoints.y;
        // The scan stops at the first null slot, which is where the unused tail of an oversized
        // array begins.
        for (GeometryPoints points : mPoints) {
            if (points == null) {
                break;
            }

            if (values[0] > points.x) {//x轴上的最小值
                values[0] = points.x;
            }
            if (values[1] > points.y) {//y轴的最小值
                values[1] = points.y;
            }
            if (values[2] < points.x) {//x轴上的最大值
                values[2] = points.x;
            }
            if (values[3] < points.y) {//y轴上的最大值
                values[3] = points.y;
            }
        }

        // The center is the bounding-box center and mRadius its half-diagonal, both written in
        // place. The default rectangle on a 1000 by 600 screen spans 250..750 and 150..450, giving
        // (500,300) and about 291.5.
        mCenterPoints.x = (values[0] + values[2]) / 2;
        mCenterPoints.y = (values[1] + values[3]) / 2;
        mCenterPoints.mRadius = (float) Math.hypot((values[0] - values[2]) / 2.0, (values[1] - values[3]) / 2.0);
    }

    /**
     * 判断是否是操作操作坐标系
     *
     * @param geometryPoints 点坐标
     * @return
     */
    public boolean isRotate(GeometryPoints geometryPoints) {
        // Grabbing the handle needs rotation support and a touch within RADIUS of it;
        // mOperationPoints must exist whenever rotation is supported.
        if (isSupportRotate && Math.hypot(geometryPoints.x - mOperationPoints.x, geometryPoints.y - mOperationPoints.y) <= RADIUS) {

            return true;
        }
        return false;
    }

    /**
     * 查看是否选中图形顶点，自定义图形用
     *
     * @param geometryPoints 点坐标
     * @return true点触到顶点，false未选中顶点
     */
    public boolean pointIsIntersection(GeometryPoints geometryPoints) {
        if (geometryPoints == null) {
            return false;
        }
        // For a circle, the touch's distance from the rim is compared against a tolerance of 5000,
        // and the selected index is not updated in this branch.
        if (mGeometryType == GEOMETRY_CIRCULAR) {
            CircularPoints circularPoints = (CircularPoints) mPoints[0];
            double distance = Math.hypot(geometryPoints.x - circularPoints.x, geometryPoints.y - circularPoints.y);
            if (Math.abs(distance - circularPoints.mRadius) <= 5000) {
                return true;
            }
        } else {//自定义缩放
            // The first vertex within RADIUS wins, lowest index first, and becomes the target of
            // changeGeometry(GeometryPoints); a null slot ends the search with no new selection.
            for (int i = 0; i < mPointsCount; i++) {
                if (mPoints[i] == null) {
                    return false;
                }
                if (Math.hypot(geometryPoints.x - mPoints[i].x, geometryPoints.y - mPoints[i].y) <= RADIUS) {
                    mCheckedPointsItem = i;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies to the vertex last picked by pointIsIntersection; with nothing picked (-1) it does
     * nothing.
     */
    public void changeGeometry(GeometryPoints geometryPoints) {
        changeGeometry(mCheckedPointsItem, geometryPoints);
    }

    /**
     * 修改图形的某点的位置
     *
     * @param checkedPointsItem 点索引
     * @param geometryPoints    点坐标
     */
    public void changeGeometry(int checkedPointsItem, GeometryPoints geometryPoints) {
        if (checkedPointsItem < 0) {
            return;
        }
        if (checkedPointsItem < mPointsCount) {
            // A circle is resized instead: its radius becomes the distance from its point to the
            // touch, in both the live and the unrotated copy.
            if (mGeometryType == GEOMETRY_CIRCULAR) {
                CircularPoints circularPoints = (CircularPoints) mPoints[checkedPointsItem];
                float radius = (float) Math.hypot(geometryPoints.x - circularPoints.x, geometryPoints.y - circularPoints.y);
                ((CircularPoints) mPoints[checkedPointsItem]).mRadius = radius;
                ((CircularPoints) mOriginalPoints[checkedPointsItem]).mRadius = radius;

            } else {//自定义缩放
                // Other shapes store the caller's object itself as the live vertex.
                mPoints[checkedPointsItem] = geometryPoints;
            }
        }

        // The unrotated copies and the handle below are measured from the center, so the center is
        // recomputed from the edited live points first.
        findCenterPoints();
        for (int i = 0; i < mPointsCount; i++) {
            // After an edit, the unrotated copies are rebuilt by undoing the current rotation, so
            // that rotating them by mAngle again reproduces the live points. For example, a live
            // point at 100 degrees with mAngle 30 gets its original at 70.
            // A circle keeps its own copy, whose radius was updated above.
            if (mGeometryType == GEOMETRY_CIRCULAR) {
                break;
            }
            // A point on the center has no defined angle and is its own unrotated copy.
            if (mPoints[i].x == mCenterPoints.x && mPoints[i].y == mCenterPoints.y) {
                mOriginalPoints[i] = new GeometryPoints(mPoints[i].x, mPoints[i].y);
                continue;
            }
            // getAngle stays below 360 and mAngle lies in [0,360), so adding 360 once is enough to
            // make the result non-negative.
            float angle = (float) getAngle(mPoints[i].x - mCenterPoints.x, mPoints[i].y - mCenterPoints.y) - mAngle;
            if (angle < 0) {
                angle += 360;
            }

            mOriginalPoints[i] = getSameAngleDifferRadius(angle, (float) Math.hypot(mPoints[i].x - mCenterPoints.x, mPoints[i].y - mCenterPoints.y), mCenterPoints);
        }
        // The handle follows the rebuilt unrotated vertex 0.
        createOperationGeometry();
        createLineDirection();
    }

    public boolean addCustomPoints(GeometryPoints geometryPoints) {
        // Points can be added only to an open custom shape.
        if (mGeometryType != GEOMETRY_CUSTOM || mIsClosed) {
            return false;
        }
        // The count is raised first because setPoints ignores indices at or beyond it.
        mPointsCount++;
        setPoints(mPointsCount - 1, geometryPoints);
        // The eighth point closes the shape and enables rotation, so 7 is the highest index ever
        // written.
        if (mPointsCount >= MAX_CUSTOM_COUNT) {
            mIsClosed = true;
            isSupportRotate = true;
        }
        return true;
    }

    public boolean retreatPoints() {
        if (mGeometryType != GEOMETRY_CUSTOM || mPointsCount <= 0) {
            return false;
        }
        mPointsCount--;
        if (mPointsCount >= 0) {
            // Only the live slot is cleared. Removing the last remaining point brings the count to
            // 0, after which getPath returns null.
            mPoints[mPointsCount] = null;
        }
        mIsClosed = false;//已封闭图形退回时，重新变成未封闭状态
        return true;
    }


    /**
     * 创建几何图形(适用于默认图形)
     *
     * @param width  屏幕宽度
     * @param height 屏幕高度
     */
    public void createGeometry(int width, int height) {
        createGeometry(null, width, height);
    }

    /**
     * 创建几何图形(适用于默认图形)
     *
     * @param width      屏幕宽度
     * @param height     屏幕高度
     * @param iconWidth  线方向图标宽度
     * @param arrowCount
     */
    public void createGeometry(int width, int height, int iconWidth, int arrowCount) {
        createGeometry(width, height);
        // The icon width is stored after the build, so the handle placed during that build uses
        // the previous value. The new width applies at the next createOperationGeometry, from
        // changeGeometry or setScale.
        mIconWidth = iconWidth;
    }

    /**
     * 创建几何图形
     *
     * @param pointArray 点坐标数组
     * @param width      屏幕宽度
     * @param height     屏幕高度
     */
    public void createGeometry(GeometryPoints[] pointArray, int width, int height, int iconWidth, int arrowCount) {
        createGeometry(pointArray, width, height);
        mIconWidth = iconWidth;
    }

    public boolean setLineDirection(int mode) {
        mLineDirection = mode;
        // Returns whether arrow points were built; it is false for shapes other than a line or for
        // LINE_NO_DIRECTION, though the mode is stored either way.
        return createLineDirection();
    }

    public int getLineDirection() {
        return mLineDirection;
    }

    /**
     * 是否选中第一个Item
     *
     * @return
     */
    public boolean isSelectedFirstItem() {
        return mCheckedPointsItem == 0;
    }

    /**
     * 是否支持转动
     *
     * @return
     */
    public boolean isSupportRotate() {
        return isSupportRotate;
    }

    /**
     * 是否封闭
     *
     * @return
     */
    public boolean isClosed() {
        return mIsClosed;
    }

    /**
     * 设置转动
     *
     * @param isSupportRotate
     */
    public void setSupportRotate(boolean isSupportRotate) {
        this.isSupportRotate = isSupportRotate;
    }

    public boolean setScale(float nowScale) {
        // mScale holds the last accepted value. A larger nowScale counts as growing and is refused
        // once the center radius exceeds mMaxRadius, the width. A smaller one counts as shrinking
        // and is refused below mMinRadius, 200.
        if (mScale < nowScale && mCenterPoints.mRadius > mMaxRadius) {//放大时半径不能超过最大半径
            return false;
        } else if (mScale > nowScale && mCenterPoints.mRadius < mMinRadius) {
            //缩小时半径不能小于最小半径
            return false;
        }
        mScale = nowScale;
        System.out.println("scale:" + mScale + "radius:" + mCenterPoints.mRadius);
        // Each accepted call multiplies every distance from the center by sqrt(nowScale) of the
        // current shape; for example, 1.21 moves a vertex 100 away from the center to 110 away.
        for (int i = 0; i < mPointsCount; i++) {
            // A point on the center has no defined angle and stays where it is.
            if (mPoints[i].x == mCenterPoints.x && mPoints[i].y == mCenterPoints.y) {
                continue;
            }
            float radius = (float) Math.hypot(mPoints[i].x - mCenterPoints.x, mPoints[i].y - mCenterPoints.y);
            float angle = (float) getAngle(mPoints[i].x - mCenterPoints.x, mPoints[i].y - mCenterPoints.y);
            radius = (float) (Math.sqrt(nowScale) * radius);
            // Live points are replaced by new objects, and their unrotated copies are rebuilt at
            // the same new radius with mAngle removed.
            mPoints[i] = getSameAngleDifferRadius(angle, radius, mCenterPoints);
            mOriginalPoints[i] = getSameAngleDifferRadius((angle - mAngle + 360) % 360, radius, mCenterPoints);
        }
        createOperationGeometry();
        // The center radius is scaled by the same factor, so the limit checks above see the new
        // size.
        mCenterPoints.mRadius = (float) (Math.sqrt(nowScale) * mCenterPoints.mRadius);
        return true;
    }
}
