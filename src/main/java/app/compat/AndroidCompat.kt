/*
 * Static wrappers that forward single calls to platform APIs from newer Android releases, so Java
 * code can call them as plain static methods through @JvmStatic. The APIs cover device-bound
 * contexts, per-device fling velocities, predictive back gesture events, accessibility actions and
 * the accessibility data-sensitive flag. None of them checks the SDK level, so the caller must
 * only reach them on a platform that has these members. The methods share no state and can be
 * called in any order.
 */
package app.compat

import android.app.ActivityOptions
import android.content.Context
import android.graphics.Rect
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import android.window.BackEvent

object AndroidCompat {
    @JvmStatic
    fun createDeviceContext(context: Context, deviceId: Int): Context {
        return context.createDeviceContext(deviceId)
    }

    @JvmStatic
    fun getScrollInDirectionAction(): AccessibilityNodeInfo.AccessibilityAction {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION
    }

    @JvmStatic
    fun getContextDeviceId(context: Context): Int {
        return context.deviceId
    }

    @JvmStatic
    fun getDeviceIdCompat(context: Context): Int {
        return context.deviceId
    }

    @JvmStatic
    fun isRequestFromAccessibilityTool(accessibilityManager: AccessibilityManager): Boolean {
        return accessibilityManager.isRequestFromAccessibilityTool
    }

    @JvmStatic
    fun setTextLineHeight(textView: TextView, unit: Int, height: Float) {
        textView.setLineHeight(unit, height)
    }

    @JvmStatic
    fun getAxisVelocity(velocityTracker: VelocityTracker, axis: Int): Float {
        return velocityTracker.getAxisVelocity(axis)
    }

    @JvmStatic
    fun getMaxFlingVelocity(viewConfiguration: ViewConfiguration, deviceId: Int, axis: Int, source: Int): Int {
        return viewConfiguration.getScaledMaximumFlingVelocity(deviceId, axis, source)
    }

    @JvmStatic
    fun getMinFlingVelocity(viewConfiguration: ViewConfiguration, deviceId: Int, axis: Int, source: Int): Int {
        return viewConfiguration.getScaledMinimumFlingVelocity(deviceId, axis, source)
    }

    @JvmStatic
    fun getSwipeEdge(backEvent: BackEvent): Int {
        return backEvent.swipeEdge
    }

    @JvmStatic
    fun getTouchX(backEvent: BackEvent): Float {
        return backEvent.touchX
    }

    @JvmStatic
    fun getTouchY(backEvent: BackEvent): Float {
        return backEvent.touchY
    }

    @JvmStatic
    fun getBackEventProgress(backEvent: BackEvent): Float {
        return backEvent.progress
    }

    @JvmStatic
    fun disableShareIdentity(activityOptions: ActivityOptions) {
        activityOptions.setShareIdentityEnabled(false)
    }

    @JvmStatic
    fun getBoundsInWindow(accessibilityNodeInfo: AccessibilityNodeInfo, outBounds: Rect) {
        accessibilityNodeInfo.getBoundsInWindow(outBounds)
    }

    @JvmStatic
    fun getContainerTitle(accessibilityNodeInfo: AccessibilityNodeInfo): CharSequence? {
        return accessibilityNodeInfo.containerTitle
    }

    @JvmStatic
    fun isAccessibilityDataSensitive(accessibilityNodeInfo: AccessibilityNodeInfo): Boolean {
        return accessibilityNodeInfo.isAccessibilityDataSensitive
    }

    @JvmStatic
    fun setNodeAccessibilityDataSensitive(
        accessibilityNodeInfo: AccessibilityNodeInfo,
        accessibilityDataSensitive: Boolean
    ) {
        accessibilityNodeInfo.isAccessibilityDataSensitive = accessibilityDataSensitive
    }

    @JvmStatic
    fun setEventAccessibilityDataSensitive(
        accessibilityEvent: AccessibilityEvent,
        accessibilityDataSensitive: Boolean
    ) {
        accessibilityEvent.isAccessibilityDataSensitive = accessibilityDataSensitive
    }
}
