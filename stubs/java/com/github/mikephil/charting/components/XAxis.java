// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the x axis.
package com.github.mikephil.charting.components;

/**
 * Keeps the axis position, TOP until set; the label rotation angle and clipping flag are only
 * stored here.
 */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private float mLabelRotationAngle;
    private boolean mAvoidFirstLastClipping;

    public void setPosition(XAxisPosition pos) { mPosition = pos; }
    public XAxisPosition getPosition() { return mPosition; }
    public void setLabelRotationAngle(float angle) { mLabelRotationAngle = angle; }
    public void setAvoidFirstLastClipping(boolean b) { mAvoidFirstLastClipping = b; }
}
